/*
 * Makes a player that is holding its backslot item report that item as its main-hand stack by
 * cutting short three getters of class_1309 at their start. Each hook acts only when the entity is
 * a class_1657 and its BackslotItemComponent reports holding. In every other case the original
 * getter runs unchanged. The inventory itself is not modified here, only what these getters
 * return.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_8149;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements class_8149 {
    /**
     * Present only so the class compiles against its superclass constructor.
     */
    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Setting a return value on this cancellable HEAD injection skips the original body. Without
     * cancellable = true, setReturnValue could not be used.
     */
    @Inject(method = "getMainHandStack",at = @At("HEAD"), cancellable = true)
    public void getMainHandStack(CallbackInfoReturnable<class_1799> cir){
        if ((Object)this instanceof class_1657 player){
            if (BackslotItemComponent.get(player).getIsHolding()){
                class_1799 itemStack = BackslotItemComponent.get(player).getStack();
                cir.setReturnValue(itemStack);
            }
        }
    }
    @Inject(method = "getEquippedStack", at = @At("HEAD"), cancellable = true)
    public void getEquippedStack(class_1304 slot, CallbackInfoReturnable<class_1799> cir) {
        // Only affects main hand
        if (slot == class_1304.field_6173 && (Object)this instanceof class_1657 player) {
            if (BackslotItemComponent.get(player).getIsHolding()){
                class_1799 itemStack = BackslotItemComponent.get(player).getStack();
                cir.setReturnValue(itemStack);
            }
        }
    }
    @Inject(method = "getStackInHand", at = @At("HEAD"), cancellable = true)
    public void getStackInHand(class_1268 hand, CallbackInfoReturnable<class_1799> cir) {
        // Only affects main hand
        if (hand == class_1268.field_5808 && (Object)this instanceof class_1657 player) {
            if (BackslotItemComponent.get(player).getIsHolding()){
                class_1799 itemStack = BackslotItemComponent.get(player).getStack();
                cir.setReturnValue(itemStack);
            }
        }
    }
}
