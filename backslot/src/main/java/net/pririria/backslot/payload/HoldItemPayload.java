/*
 * Handles an empty client-to-server packet that toggles the backslot component's holding flag,
 * built the same way as the swap packet with a fixed id and a single-instance codec.
 */
package net.pririria.backslot.payload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record HoldItemPayload() implements class_8710 {
    public static class_8710.class_9154<HoldItemPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("backslot", "hold_item"));
    public static class_9139<class_9129, HoldItemPayload> CODEC = class_9139.method_56431(new HoldItemPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static class Receiver implements ServerPlayNetworking.PlayPayloadHandler<HoldItemPayload> {
        @Override
        public void receive(HoldItemPayload payload, ServerPlayNetworking.Context context) {
            class_3222 player = context.player();
            BackslotItemComponent backslot = BackslotItemComponent.get(player);
            // With an empty backslot the flag is left alone, and the component's tick clears it
            // once the stack empties.
            if (!backslot.getStack().method_7960()){
                // setIsHolding syncs to clients itself, so no separate sync call is needed here.
                backslot.setIsHolding(!backslot.getIsHolding());

            }
        }
    }
}
