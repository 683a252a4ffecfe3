package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.EntityRenderStateAddon;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_1657;
import net.minecraft.class_1746;
import net.minecraft.class_4587;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Has an inject on the CapeLayer so the cape doesn't clip through the item.
@Mixin(class_972.class)
public class CapeLayerMixin {
    /**
     * Runs at HEAD, so the rest of the method renders with the values changed here.
     */
    @Inject(at = @At("HEAD"), method = "method_4177(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10055;FF)V")
    public void adjustCape(class_4587 poseStack, class_11659 submitNodeCollector, int packedLight,
            class_10055 avatarRenderState, float yRot, float partialTick, CallbackInfo ci) {
        // This cast only works if EntityRenderStateAddon is mixed into class_10055.
        EntityRenderStateAddon addon = (EntityRenderStateAddon) avatarRenderState;
        if (addon.entity() instanceof class_1657 player) {
            BackslotItemComponent backslot = BackslotItemComponent.get(player);
            // Removes the cape if the item on the back is an elytra
            if (backslot.getStack().method_7909() instanceof class_1746
                    && !backslot.getIsHolding()) {
                avatarRenderState.field_53532 = false;
            }
            // Applies only when the back stack is non-empty, not a class_1746 and not being held.
            if (!(backslot.getStack().method_7909() instanceof class_1746
                    || backslot.getStack().method_7960() || backslot.getIsHolding())) {
                // Reduce the cape's swing around the back slot item
                avatarRenderState.field_53538 /= 4f;
                // Both swing values are quartered, so 40 becomes 10. The offset below turns 20
                // into -8 + 5 = -3.
                avatarRenderState.field_53537 /= 4f;
                // Offset the cape accounting for the scaling of the items
                avatarRenderState.field_53536 = -8f + avatarRenderState.field_53536 / 4f;
            }
        }

    }
}
