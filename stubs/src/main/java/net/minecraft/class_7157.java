// Stand-in for Minecraft's CommandRegistryAccess (yarn net.minecraft.command.CommandRegistryAccess).
package net.minecraft;

public interface class_7157 {
}
