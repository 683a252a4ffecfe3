// Stand-in for Minecraft's Block (yarn net.minecraft.block.Block): what a block item places.
package net.minecraft;

public class class_2248 {
}
