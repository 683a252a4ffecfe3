/*
 * Adjusts how a player's cape is drawn to suit what is in the backslot. It runs at the start of
 * CapeLayer.submit, so the original method reads the altered render state. The player is found
 * through the entity stored on the render state by EntityRenderStateAddon.
 */
package net.pririria.backslot.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.EntityRenderStateAddon;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.CapeLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CapeLayer.class)
public class CapeLayerMixin {
    @Inject(method = "submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;ILnet/minecraft/client/renderer/entity/state/AvatarRenderState;FF)V",
            at = @At("HEAD"))
    public void adjustCape(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, AvatarRenderState avatarRenderState, float yRot, float partialTick, CallbackInfo ci) {
        EntityRenderStateAddon addon = (EntityRenderStateAddon) avatarRenderState;
        // Render states with no stored entity, or with a non-player entity, are left unchanged.
        if (addon.entity() instanceof Player player) {
            BackslotItemComponent backslot = BackslotItemComponent.get(player);
            // A banner on the back replaces the cape; once the banner is held, the cape shows
            // again.
            if (backslot.getStack().getItem() instanceof BannerItem && !backslot.getIsHolding()) {
                avatarRenderState.showCape = false;
            }
            if (!(backslot.getStack().getItem() instanceof BannerItem) &&
                    !backslot.getStack().isEmpty() &&
                    !backslot.getIsHolding()) {
                // Any other non-empty back item shifts the lean by -8 and damps the swing: a lean
                // of 20 becomes -8 + 20 / 4 = -3, and flap and second lean are quartered.
                avatarRenderState.capeLean = -8.0F + avatarRenderState.capeLean / 4;
                avatarRenderState.capeFlap /= 4;
                avatarRenderState.capeLean2 /= 4;
            }
        }

    }
}
