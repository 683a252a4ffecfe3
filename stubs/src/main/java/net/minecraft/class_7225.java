// Stand-in for Minecraft's RegistryWrapper (yarn net.minecraft.registry.RegistryWrapper): the
// registries a save is read and written against.
package net.minecraft;

public interface class_7225 {
    // WrapperLookup
    interface class_7874 {
    }
}
