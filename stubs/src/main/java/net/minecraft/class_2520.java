// Stand-in for Minecraft's NbtElement (yarn net.minecraft.nbt.NbtElement); toString gives SNBT.
package net.minecraft;

public interface class_2520 {
}
