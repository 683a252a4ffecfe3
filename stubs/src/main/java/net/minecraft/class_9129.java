// Stand-in for Minecraft's RegistryByteBuf (yarn net.minecraft.network.RegistryByteBuf): the buffer
// a packet is written to and read from. The mod's payloads carry no data, so it holds none.
package net.minecraft;

public class class_9129 {
}
