// Stand-in for Minecraft's Enchantment (yarn net.minecraft.enchantment.Enchantment).
package net.minecraft;

public final class class_1887 {
}
