/*
 * Defines an empty packet the server handles by toggling whether the player is holding the item
 * stored in their back slot. The receiver reads the player's BackslotItemComponent and flips its
 * holding flag only when the slot is not empty. When the stored item is a BackslotItem, it then
 * calls the hook matching the new state.
 */
package net.pririria.backslot.payload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.item.BackslotItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public record HoldItemPayload() implements CustomPacketPayload {

    public static Type<HoldItemPayload> ID =  new Type<>(Identifier.fromNamespaceAndPath("backslot", "hold_item"));
    /**
     * StreamCodec.unit writes no bytes and decodes to this one shared instance, because the packet
     * has no fields and its arrival alone is the signal.
     */
    public static StreamCodec<FriendlyByteBuf, HoldItemPayload> CODEC = StreamCodec.unit(new HoldItemPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }

    public static class Receiver implements ServerPlayNetworking.PlayPayloadHandler<HoldItemPayload> {
        @Override
        public void receive(HoldItemPayload payload, ServerPlayNetworking.Context context) {
            ServerPlayer player = context.player();
            BackslotItemComponent backslot = BackslotItemComponent.get(player);

            // With an empty back slot the flag is left untouched, so the packet has no effect.
            if (!backslot.getStack().isEmpty()) {
                backslot.setIsHolding(!backslot.getIsHolding());

                if (backslot.getStack().getItem() instanceof BackslotItem backslotItem) {
                    // Both checks read the flag after it was flipped, so exactly one hook runs:
                    // onStartHolding when it became true, onStopHolding when it became false.
                    if(backslot.getIsHolding()) {
                        backslotItem.onStartHolding(player, player.level(), backslot.getStack(), backslot);
                    }

                    if (!backslot.getIsHolding()) {
                        backslotItem.onStopHolding(player, player.level(), backslot.getStack(), backslot);
                    }
                }
            }
        }
    }
}
