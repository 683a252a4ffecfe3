/*
 * Changes cape rendering for a player whose backslot item is not being held, using the entity
 * attached to the render state by the render-state addon. If the stored item is a class_1746, the
 * flag field_53532 is cleared. Any other non-empty item sets the three state fields to 0, -8 and
 * 0. Running at HEAD makes these values apply to this render call.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.EntityRenderStateAddon;
import net.minecraft.class_10055;
import net.minecraft.class_1657;
import net.minecraft.class_1746;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_972.class)
public class CapeFeatureRendererMixin {
    @Inject(method = "render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;ILnet/minecraft/client/render/entity/state/PlayerEntityRenderState;FF)V", at = @At("HEAD"))
    public void adjustCape(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_10055 playerEntityRenderState, float limbAngle, float limbDistance, CallbackInfo ci) {
        EntityRenderStateAddon addon = (EntityRenderStateAddon) playerEntityRenderState;
        // If the render state has no attached entity, or the entity is not a player, the state is
        // left as vanilla filled it.
        if (addon.entity() instanceof class_1657 player) {
            BackslotItemComponent backslot = BackslotItemComponent.get(player);
            if ((backslot.getStack().method_7909() instanceof class_1746 && !backslot.getIsHolding())) {
                playerEntityRenderState.field_53532 = false;
            }
            // This branch never overlaps the previous one, because it requires an item that is not
            // a class_1746.
            if ((!(backslot.getStack().method_7909() instanceof class_1746) && !backslot.getStack().method_7960() && !backslot.getIsHolding())) {
                playerEntityRenderState.field_53536 = 0;
                playerEntityRenderState.field_53537 = -8;
                playerEntityRenderState.field_53538 = 0;
            }
        }
    }
}
