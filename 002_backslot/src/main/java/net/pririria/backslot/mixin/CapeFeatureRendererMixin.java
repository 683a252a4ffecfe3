/*
 * Hooks the start of a class_972 render method and cancels it for a player whose back-slot stack
 * holds a class_1746 item that is not being held; in every other case the method runs unchanged.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_1746;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_972.class)
public class CapeFeatureRendererMixin {
    /**
     * Injected at HEAD with cancellable set, so calling ci.cancel() skips the entire target
     * method; the descriptor string must match the target's signature exactly for the injection to
     * apply.
     */
    @Inject(method = "method_4177(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_742;FFFFFF)V", at = @At("HEAD"), cancellable = true)
    public void stopCapeRendering(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_742 abstractClientPlayerEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        // The component is fetched on every call, so the check sees the slot's current stack and
        // holding flag.
        BackslotItemComponent backslot = BackslotItemComponent.get(abstractClientPlayerEntity);

        // An elytra stored in the back slot replaces the cape unless it is currently held
        if (backslot.getStack().method_7909() instanceof class_1746 && !backslot.getIsHolding() )
            ci.cancel();
    }
}
