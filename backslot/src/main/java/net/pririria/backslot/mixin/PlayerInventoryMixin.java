/*
 * Routes the player's selected-slot operations to the backslot stack while that stack is held.
 * Writes to the selected slot go into the backslot, reads return the backslot stack when it is not
 * empty, and dropping from the selected slot takes items from it. Separately, picked-up stacks
 * that match the backslot stack top it up first. Dropping everything can also throw the backslot
 * stack into the world, depending on config.
 */
package net.pririria.backslot.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.pririria.backslot.registry.BackslotConfig;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.ModComponentRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public abstract class PlayerInventoryMixin {
    @Shadow @Final public class_1657 field_7546;

    @Shadow public abstract class_1799 method_5441(int slot);

    /**
     * While holding, the new stack is stored in the backslot and the old backslot stack is
     * returned as the previous one. Setting a return value cancels vanilla, so the hotbar slot
     * stays unchanged.
     */
    @Inject(method = "setSelectedStack", at = @At("HEAD"), cancellable = true)
    private void backslotMod$setBackslotStack(class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        class_1657 player = this.field_7546;

        if (player != null) {
            BackslotItemComponent component = BackslotItemComponent.get(player);
            class_1799 backslotStack = component.getStack();
            if (component.getIsHolding()) {
                component.setStack(stack);
                cir.setReturnValue(backslotStack);
            }
        }
    }

    @ModifyReturnValue(method = "getSelectedStack", at = @At("RETURN"))
    private class_1799 backslotMod$getBackslotStack(class_1799 original) {
        class_1657 player = this.field_7546;
        if (player != null) {
            BackslotItemComponent component = BackslotItemComponent.get(player);
            if (component.getIsHolding()) {
                // Unlike the main-hand redirect, an empty backslot falls back to the hotbar's
                // selected stack.
                if (!component.getStack().method_7960()) {
                    return component.getStack();
                }
            }
        }
        return original;
    }

    @Inject(method = "dropAll", at = @At("HEAD"))
    public void dropBackslotItem(CallbackInfo ci) {
        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(this.field_7546);
        if (!backslotItemComponent.getStack().method_7960()) {
            if (BackslotConfig.shouldDropBackslotItem) {
                // This only happens on a server world; on the client the stack stays in the
                // component. It applies whether or not the item is held.
                if (this.field_7546.method_37908() instanceof class_3218 serverWorld) {
                    this.field_7546.method_5775(serverWorld, backslotItemComponent.getStack());
                    backslotItemComponent.setStack(class_1799.field_8037);
                }
            }
        }
    }

    // Picked-up items that match the backslot stack fill it first
    @Inject(method = "insertStack(Lnet/minecraft/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    public void fillBackslotStack(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(this.field_7546);
        class_1799 backslotStack = backslotItemComponent.getStack();

        if (!backslotStack.method_7960() && class_1799.method_31577(stack, backslotStack)) {
            if (backslotStack.method_7947() < backslotStack.method_7914()) {
                // Example: with a max of 64, a count of 60 and 10 incoming, space is 4 and the
                // transfer is 4, leaving 6 in the incoming stack for vanilla to insert.
                int space = backslotStack.method_7914() - backslotStack.method_7947();
                int transferAmount = Math.min(space, stack.method_7947());

                stack.method_7934(transferAmount);
                backslotStack.method_7933(transferAmount);

                // The stack was changed in place, so the component is synced to the client
                // explicitly.
                ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(this.field_7546);

                // Cancels with success only when the whole incoming stack fit; a partly used stack
                // continues into vanilla insertion.
                if (stack.method_7960()) {
                    cir.setReturnValue(true);
                }
            }
        }
    }

    @Inject(method = "dropSelectedItem", at = @At("HEAD"), cancellable = true)
    public void changeDroppedStack(boolean entireStack, CallbackInfoReturnable<class_1799> cir) {
        if (BackslotItemComponent.get(this.field_7546).getIsHolding()) {
            if (entireStack) {
                // For a whole-stack drop, a copy is returned and the backslot stack is shrunk to
                // zero in place, leaving an empty stack object in the component.
                class_1799 droppedStack = BackslotItemComponent.get(this.field_7546).getStack().method_7972();
                BackslotItemComponent.get(this.field_7546).getStack().method_7934(BackslotItemComponent.get(this.field_7546).getStack().method_7947());
                cir.setReturnValue(droppedStack);
            } else {
                // For a single drop, a one-item copy is returned and the backslot count drops by
                // one.
                class_1799 droppedStack = BackslotItemComponent.get(this.field_7546).getStack().method_46651(1);
                BackslotItemComponent.get(this.field_7546).getStack().method_7934(1);
                cir.setReturnValue(droppedStack);
            }
        }
    }
}
