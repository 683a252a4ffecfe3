// Stand-in for Minecraft's Attackable (yarn net.minecraft.entity.Attackable): an entity that can
// be attacked.
package net.minecraft;

public interface class_8149 {
}
