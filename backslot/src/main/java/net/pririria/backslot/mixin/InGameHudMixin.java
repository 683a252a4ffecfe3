/*
 * Draws an extra slot beside the hotbar for the stack in the player's BackslotItemComponent, after
 * the hud's own hotbar code has run. The slot goes left of the hotbar when method_6068 returns
 * field_6182 and right of it otherwise. It reuses the hud class's own sprites and item-drawing
 * method through shadowed members. When the component reports holding, sprite field_45311 is also
 * drawn over the slot.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * Shadowed sprite ids from the target class: field_45312 is used for the left-side slot,
     * field_45313 for the right-side slot, and field_45311 for the holding overlay.
     */
    @Shadow @Final private static class_2960 field_45312;
    @Shadow @Final private static class_2960 field_45313;
    @Shadow @Final private static class_2960 field_45311;

    @Shadow @Nullable protected abstract class_1657 method_1737();

    /**
     * Shadowed item-drawing method of the hud, called below with the backslot stack so it is drawn
     * the same way as hotbar items.
     */
    @Shadow protected abstract void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed);

    /**
     * Injected at TAIL, so the slot is drawn after, and over, the hotbar.
     */
    @Inject(method = "renderHotbar", at = @At("TAIL"))
    public void renderBackslot(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_1657 playerEntity = method_1737();
        // Nothing is drawn when method_1737 returns null.
        if (playerEntity == null) {
            return;
        }
        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(playerEntity);
        class_1306 arm = playerEntity.method_6068();
        int centerX = context.method_51421() / 2;
        // The slot is placed against the hotbar's edge using this half-width. With a screen width
        // of 320, centerX is 160. The left slot then starts at 160-91-29 = 40 and ends at 69,
        // where the hotbar begins, and the right slot starts at 251.
        int hotbarHalfWidth = 91;

        // An empty stack gets no slot sprite and no item.
        if (!backslotItemComponent.getStack().method_7960()) {
            if (arm == class_1306.field_6182) {
                context.method_52706(
                        class_1921::method_62277,
                        field_45312,
                        centerX - hotbarHalfWidth - 29,
                        context.method_51443() - 23,
                        29,
                        24
                );
                if (backslotItemComponent.getIsHolding()) {
                    // The holding overlay sits at centerX-121 on the left, one pixel outside the
                    // slot sprite at centerX-120.
                    context.method_52706(
                            class_1921::method_62277,
                            field_45311,
                            centerX - hotbarHalfWidth - 30,
                            context.method_51443() - 23,
                            24,
                            23
                    );
                }
            } else {
                context.method_52706(
                        class_1921::method_62277,
                        field_45313,
                        centerX + hotbarHalfWidth,
                        context.method_51443() - 23,
                        29,
                        24
                );
                if (backslotItemComponent.getIsHolding()) {
                    // On the right, the overlay starts 6 pixels into the slot sprite at
                    // centerX+97.
                    context.method_52706(
                            class_1921::method_62277,
                            field_45311,
                            centerX + hotbarHalfWidth + 6,
                            context.method_51443() - 23,
                            24,
                            23
                    );
                }
            }

            // Sits 19 pixels above the bottom edge, so a screen height of 240 gives 221.
            int itemY = context.method_51443() - 16 - 3; // similar y formula as slots
            int slotSeed = 1; // seed passed to the item renderer

            // The item is drawn at centerX-117 on the left, 3 pixels inside its sprite, and at
            // centerX+101 on the right, 10 pixels inside its sprite.
            if (arm == class_1306.field_6182) {
                method_1762(
                        context,
                        centerX - hotbarHalfWidth - 26,
                        itemY,
                        tickCounter,
                        playerEntity,
                        backslotItemComponent.getStack(),
                        slotSeed++
                );
            } else {
                method_1762(
                        context,
                        centerX + hotbarHalfWidth + 10,
                        itemY,
                        tickCounter,
                        playerEntity,
                        backslotItemComponent.getStack(),
                        slotSeed++
                );
            }
        }
    }
}
