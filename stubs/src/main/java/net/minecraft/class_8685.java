// Stand-in for Minecraft's SkinTextures (yarn net.minecraft.client.util.SkinTextures): here only
// the cape texture, null for none.
package net.minecraft;

public record class_8685(class_2960 comp_1627) {
}
