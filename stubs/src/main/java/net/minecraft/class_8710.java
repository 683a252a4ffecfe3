// Stand-in for Minecraft's CustomPayload (yarn net.minecraft.network.packet.CustomPayload): a mod's
// packet, known by its id.
package net.minecraft;

public interface class_8710 {
    // getId
    class_9154<? extends class_8710> method_56479();

    // Id
    record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }
}
