/*
 * Swallows keyboard events for the swap-hands binding while the backslot item is held, so
 * vanilla's hand swap never sees them. The action is not checked, so presses, repeats and releases
 * are all cancelled.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_304;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardMixin {
    @Inject(method = "onKey", at = @At("HEAD"), cancellable = true)
    private void disableSwapHands(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Key events can arrive before a world is joined, and without a player there is no
        // component to read.
        if (client == null || client.field_1724 == null) return;

        class_304 swapHandsKey = client.field_1690.field_1831;

        BackslotItemComponent backslot = BackslotItemComponent.get(client.field_1724);

        if (swapHandsKey.method_1417(key, scancode)) {
            if (backslot.getIsHolding()) {
                ci.cancel();
            }
        }
    }
}
