/*
 * Makes a player's main hand report the backslot stack while the holding flag is set, by
 * short-circuiting the three main-hand getters at their start. Offhand, armour slots and
 * non-player entities fall through to the original methods. The stack is returned even when it is
 * empty, so the main hand then reads as empty rather than showing the selected hotbar item.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Attackable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements Attackable {
    /**
     * This constructor is required only because the mixin extends Entity, whose constructor takes
     * these arguments.
     */
    public LivingEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "getMainHandItem", at = @At("HEAD"), cancellable = true)
    public void getMainHandStack(CallbackInfoReturnable<ItemStack> cir){
        // The cast to Object is needed because the mixin class is not related to Player, so a
        // direct instanceof Player pattern would not compile.
        if ((Object) this instanceof Player player && BackslotItemComponent.get(player).getIsHolding()) {
            ItemStack itemStack = BackslotItemComponent.get(player).getStack();
            cir.setReturnValue(itemStack);
        }
    }

    @Inject(method = "getItemBySlot", at = @At("HEAD"), cancellable = true)
    public void getEquippedStack(EquipmentSlot slot, CallbackInfoReturnable<ItemStack> cir) {
        // Only MAINHAND is redirected; every other slot continues to the original lookup.
        if (slot == EquipmentSlot.MAINHAND) {
            if ((Object) this instanceof Player player && BackslotItemComponent.get(player).getIsHolding()) {
                ItemStack itemStack = BackslotItemComponent.get(player).getStack();
                cir.setReturnValue(itemStack);
            }
        }
    }

    @Inject(method = "getItemInHand", at = @At("HEAD"), cancellable = true)
    public void getStackInHand(InteractionHand interactionHand, CallbackInfoReturnable<ItemStack> cir) {
        // The offhand is never redirected.
        if (interactionHand == InteractionHand.MAIN_HAND) {
            if ((Object) this instanceof Player player && BackslotItemComponent.get(player).getIsHolding()) {
                ItemStack itemStack = BackslotItemComponent.get(player).getStack();
                cir.setReturnValue(itemStack);
            }
        }
    }
}
