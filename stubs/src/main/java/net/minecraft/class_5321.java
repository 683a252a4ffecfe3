// Stand-in for Minecraft's RegistryKey (yarn net.minecraft.registry.RegistryKey): a registry's id
// and a value's id in it.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
    // of
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value(), value);
    }

    // ofRegistry
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        // Unlike Minecraft, which interns keys so equal keys are the same object, each call here
        // makes a new key; compare keys with equals.
        return new class_5321<>(class_2960.method_60656("root"), registry);
    }

    // getValue
    public class_2960 method_29177() {
        return value;
    }
}
