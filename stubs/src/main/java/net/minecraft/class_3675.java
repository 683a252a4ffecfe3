// Stand-in for Minecraft's InputUtil (yarn net.minecraft.client.util.InputUtil).
package net.minecraft;

public final class class_3675 {
    // Type: what a key binding's code names
    public enum class_307 {
        field_1668 // KEYSYM
    }
}
