package net.pririria.backslot.registry.item;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Items implement this to react to being stored in or taken out of a player's backslot and to
 * being held or ticked while there. Every hook has an empty default body, so an implementing item
 * overrides only the events it cares about and leaves the rest as no-ops. Each hook receives the
 * player, the world, the item's stack and the backslot component together.
 */
public interface BackslotItem {
    /**
     * Called every tick the player has the item slotted in their backslot
     *
     * @param player the player the backslot belongs to
     * @param world the world the player exists in
     * @param stack the stack this item is contained in
     * @param backslot the backslot component this item is part of
     */
    default void backslotTick(Player player, Level world, ItemStack stack, BackslotItemComponent backslot) {}

    /**
     * Called when the item is put inside a backslot component
     *
     * @param player the player the backslot belongs to
     * @param world the world the player exists in
     * @param stack the stack this item is contained in
     * @param backslot the backslot this item is part of
     */
    default void onPutInBackslot(Player player, Level world, ItemStack stack, BackslotItemComponent backslot) {}

    /**
     * Called when the item is taken out of a backslot component
     *
     * @param player the player the backslot belongs to
     * @param world the world the player exists in
     * @param stack the stack this item is contained in
     * @param backslot the backslot this item is taken out of
     */
    default void onTakenOutOfBackslot(Player player, Level world, ItemStack stack, BackslotItemComponent backslot) {}
    /**
     * Called when the player starts holding the item.
     *
     * @param player the player that started holding this item
     * @param world the world the player and item are in
     * @param stack the ItemStack of the item
     * @param backslot the backslot this item is currently inside
     */
    default void onStartHolding(Player player, Level world, ItemStack stack, BackslotItemComponent backslot) {}

    /**
     * Called when the player stops holding the item.
     *
     * @param player the player who stopped holding this item
     * @param world the world the player and item are in
     * @param stack the ItemStack of the item
     * @param backslot the backslot this item is currently inside
     */
    default void onStopHolding(Player player, Level world, ItemStack stack, BackslotItemComponent backslot) {}
}
