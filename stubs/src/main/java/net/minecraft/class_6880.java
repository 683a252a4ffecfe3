// Stand-in for Minecraft's RegistryEntry (yarn net.minecraft.registry.entry.RegistryEntry): a
// registered value with its key.
package net.minecraft;

public record class_6880<T>(class_5321<T> key, T value) {
    // matchesKey
    public boolean method_40225(class_5321<T> key) {
        return this.key.equals(key);
    }

    // matchesId
    public boolean method_40226(class_2960 id) {
        return key.method_29177().equals(id);
    }
}
