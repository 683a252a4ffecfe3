// Stand-in for Minecraft's DataComponentTypes (yarn net.minecraft.component.DataComponentTypes).
package net.minecraft;

/**
 * Only two component types exist here, unlike the game's many.
 */
public final class class_9334 {
    public static final class_9331<class_9304> field_49633 = new class_9331<>("minecraft:enchantments");
    public static final class_9331<class_10192> field_54196 = new class_9331<>("minecraft:equippable");
}
