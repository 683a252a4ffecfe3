/*
 * Suppresses the swap-offhand key while the backslot item is held, by cancelling
 * KeyboardHandler.keyPress at its start. None of the vanilla handling for that key event then
 * runs.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public class KeyboardMixin {

    @Inject(method = "keyPress", at = @At("HEAD"), cancellable = true)
    private void disableSwapHands(long window, int action, KeyEvent input, CallbackInfo ci) {
        Minecraft client = Minecraft.getInstance();
        // Before a player exists there is no backslot, so keys pass through.
        if (client == null || client.player == null) return;

        KeyMapping swapHandsKey = client.options.keySwapOffhand;
        BackslotItemComponent backslot = BackslotItemComponent.get(client.player);
        // The action is not checked, so presses, repeats and releases of the bound key are all
        // dropped.
        if (swapHandsKey.matches(input) && backslot.getIsHolding()) {
            ci.cancel();
        }
    }
}
