package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.EntityRenderStateAddon;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Set at HEAD on every update, so the stored entity is always the last one this state was updated
 * from.
 */
@Mixin(class_897.class)
public class EntityRendererMixin {
    // The render state remembers its entity, so the cape mixin and the backslot renderer can find the player
    @Inject(method = "updateRenderState", at = @At("HEAD"))
    private void backslotMod$setEntity(class_1297 entity, class_10017 state, float tickDelta, CallbackInfo ci) {
        ((EntityRenderStateAddon) state).backslotMod$entity(entity);
    }
}
