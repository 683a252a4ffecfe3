/*
 * Registers two key bindings on the client and, at the end of each client tick, turns their
 * presses into payloads for the server: one sends a swap request and the other a hold request.
 * Hotbar keys are watched as well, and a hotbar press that begins while the backslot item is held
 * sends one more hold payload. Nothing is sent unless a local player exists.
 */
package net.pririria.backslot;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.pririria.backslot.payload.HoldItemPayload;
import net.pririria.backslot.payload.SwapItemPayload;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class BackslotModClient implements ClientModInitializer {

    private static class_304 swapItemKey;
    private static class_304 holdKey;

    @Override
    public void onInitializeClient() {
        swapItemKey = KeyBindingHelper.registerKeyBinding(new class_304("key.backslot.swapitemkey", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, "category.backslot"));

        holdKey = KeyBindingHelper.registerKeyBinding(new class_304("key.backslot.holdkey", class_3675.class_307.field_1668, GLFW.GLFW_KEY_X, "category.backslot"));

        // Stores the previous tick's down state for each of the nine hotbar keys and is captured
        // by the tick lambda. A slot counts as newly pressed only when it is down now and was up
        // before.
        boolean[] prevPressed = new boolean[9];

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (swapItemKey.method_1436() && client.field_1724 != null) {
                ClientPlayNetworking.send(new SwapItemPayload());
            }

            if (holdKey.method_1436() && client.field_1724 != null) {
                ClientPlayNetworking.send(new HoldItemPayload());
            }

            // A newly pressed hotbar key toggles holding off while the backslot item is held
            for (int i = 0; i < 9; i++) {
                boolean isPressed = client.field_1690.field_1852[i].method_1434();
                if (isPressed && !prevPressed[i] && client.field_1724 != null) {
                    if (BackslotItemComponent.get(client.field_1724).getIsHolding()) {
                        ClientPlayNetworking.send(new HoldItemPayload());
                    }
                }
                // This is updated even when there is no player, so a key already held while
                // joining does not count as a fresh press.
                prevPressed[i] = isPressed;
            }
        });
    }
}
