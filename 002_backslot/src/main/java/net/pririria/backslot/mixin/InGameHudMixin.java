/*
 * Extends class_329 by running a drawing step at the end of its method_1759 that shows the stack
 * held in a player's BackslotItemComponent. When that stack is not empty, it draws a slot frame
 * beside the 182-pixel span centred on the screen's midpoint. The frame goes on the left or right
 * depending on the arm value from method_6068. A highlight sprite is added when getIsHolding is
 * true, and the stack is then rendered inside the frame through the shadowed method_1762.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_10799;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * These shadowed identifiers give access to the target class's sprite ids, which are reused
     * below for the frame and the highlight.
     */
    @Shadow private static final class_2960 field_45312 = class_2960.method_60656("hud/hotbar_offhand_left");
    @Shadow private static final class_2960 field_45313 = class_2960.method_60656("hud/hotbar_offhand_right");
    @Shadow private static final class_2960 field_45311 = class_2960.method_60656("hud/hotbar_selection");

    @Shadow protected abstract @Nullable class_1657 method_1737();

    @Shadow protected abstract void method_1762(class_332 context, int x, int y, class_9779 renderTickCounter, class_1657 player, class_1799 stack, int seed);

    /**
     * Injected at TAIL, so this drawing happens after the target method's own body has run.
     */
    @Inject(method = "method_1759", at = @At("TAIL"))
    public void renderBackslot(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_1657 playerEntity = this.method_1737();
        // Without a player there is no component to read, so nothing is drawn.
        if (playerEntity == null) {
            return;
        }
        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(playerEntity);
        class_1306 arm = playerEntity.method_6068();
        int centerX = context.method_51421() / 2;
        int halfHotbarWidth = 91;

        if (!backslotItemComponent.getStack().method_7960()) {
            // The back slot sits on the side opposite to the offhand slot's default position
            if (arm == class_1306.field_6182) {
                // The left frame spans centerX - 120 to centerX - 91, so its 29 pixels end where
                // the 91 half-width begins; with centerX 240, x runs from 120 to 149.
                context.method_52706(class_10799.field_56883, field_45312, centerX - halfHotbarWidth - 29, context.method_51443() - 23, 29, 24);

                if (backslotItemComponent.getIsHolding()) {
                    // The highlight starts one pixel left of the frame, at centerX - 121.
                    context.method_52706(class_10799.field_56883, field_45311, centerX - halfHotbarWidth - 30, context.method_51443() - 23, 24, 23);
                }
            } else {
                context.method_52706(class_10799.field_56883, field_45313, centerX + halfHotbarWidth, context.method_51443() - 23, 29, 24);

                if (backslotItemComponent.getIsHolding()) {
                    // The highlight starts 6 pixels into the right frame, at centerX + 97.
                    context.method_52706(class_10799.field_56883, field_45311, centerX + halfHotbarWidth + 6, context.method_51443() - 23, 24, 23);
                }
            }

            // The item is drawn 19 pixels above the bottom, 4 below the frame's top at height -
            // 23.
            int itemY = context.method_51443() - 16 - 3;
            int seed = 1;
            if (arm == class_1306.field_6182) {
                // The item x is centerX - 117 here and centerX + 101 in the other branch, which is
                // 3 and 10 pixels into their frames.
                this.method_1762(context, centerX - halfHotbarWidth - 26, itemY, tickCounter, playerEntity, backslotItemComponent.getStack(), seed++);
            } else {
                this.method_1762(context, centerX + halfHotbarWidth + 10, itemY, tickCounter, playerEntity, backslotItemComponent.getStack(), seed++);
            }


        }

    }
}
