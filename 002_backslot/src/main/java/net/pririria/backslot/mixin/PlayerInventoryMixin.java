/*
 * Routes the inventory's selected-item reads and writes, pickups, single drops and death drops
 * through the backslot component. While the holding flag is set, the backslot stands in for the
 * selected hotbar slot: writes go into the component and reads come from it. Matching pickups top
 * up the backslot before the vanilla add runs, and dropAll empties the backslot first when the
 * config allows it.
 */
package net.pririria.backslot.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.pririria.backslot.registry.BackslotConfig;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.ModComponentRegistry;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Inventory.class)
public abstract class PlayerInventoryMixin {
    @Shadow
    @Final
    public Player player;

    @Shadow
    private int selected;
    @Shadow
    @Final
    private NonNullList<ItemStack> items;

    @Inject(
            method = "setSelectedItem",
            at = @At("HEAD"),
            cancellable = true
    )
    private void backslotMod$setBackslotStack(ItemStack stack, CallbackInfoReturnable<ItemStack> cir) {
        Player player = this.player;

        if (player != null) {
            BackslotItemComponent component = BackslotItemComponent.get(player);
            // This is read before setStack, so the previous backslot stack is what gets returned
            // and the hotbar slot is left untouched.
            ItemStack backslotStack = component.getStack();

            if (component.getIsHolding()) {
                component.setStack(stack);
                cir.setReturnValue(backslotStack);
            }
        }
    }


    @ModifyReturnValue(
            method = "getSelectedItem",
            at = @At("RETURN")
    )
    private ItemStack backslotMod$getBackslotStack(ItemStack original) {
        Player player = this.player;

        if (player != null) {
            BackslotItemComponent component = BackslotItemComponent.get(player);
            // Here an empty backslot falls back to the hotbar item, unlike LivingEntityMixin,
            // which returns the empty stack.
            if (component.getIsHolding() && !component.getStack().isEmpty()) {
                return component.getStack();
            }
        }
        return original;
    }

    @Inject(method = "dropAll", at = @At("HEAD"))
    public void dropBackslotItem(CallbackInfo ci) {
        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(this.player);
        // This runs before vanilla drops the inventory; with the config flag off, the item stays
        // in the backslot.
        if (!backslotItemComponent.getStack().isEmpty() && BackslotConfig.shouldDropBackslotItem) {
            this.player.drop(backslotItemComponent.getStack(), false);
            backslotItemComponent.setStack(ItemStack.EMPTY);
        }
    }

    @Inject(method = "add(Lnet/minecraft/world/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    public void fillBackslotStack(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {

        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(this.player);
        ItemStack backslotStack = backslotItemComponent.getStack();

        // This check runs before the vanilla add, so a matching backslot stack fills before any
        // inventory stack. Example: with 60 of 64 in the backslot and 10 incoming, space and
        // transfer are both 4, and the remaining 6 go to the vanilla add. With 3 incoming, all 3
        // move and add returns true.
        if (!backslotStack.isEmpty() && ItemStack.isSameItemSameComponents(stack, backslotStack) && backslotStack.getCount() < backslotStack.getMaxStackSize()) {
            int space = backslotStack.getMaxStackSize() - backslotStack.getCount();
            int transferAmount = Math.min(space, stack.getCount());

            stack.shrink(transferAmount);
            backslotStack.grow(transferAmount);

            // The stack was grown in place, so the component is synced explicitly.
            ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);

            if (stack.isEmpty()) {
                cir.setReturnValue(true);
            }
        }
    }

    @Inject(method = "removeFromSelected", at = @At("HEAD"), cancellable = true)
    public void changeDroppedStack(boolean entireStack, CallbackInfoReturnable<ItemStack> cir) {
        // While holding, drops come from the backslot: with 5 items, a single drop returns a copy
        // of 1 and leaves 4, and an entire-stack drop returns a copy of 5 and shrinks the original
        // to 0.
        if (BackslotItemComponent.get(this.player).getIsHolding()) {
            if (entireStack) {
                ItemStack droppedStack = BackslotItemComponent.get(this.player).getStack().copy();
                BackslotItemComponent.get(this.player).getStack().shrink(BackslotItemComponent.get(this.player).getStack().getCount());
                cir.setReturnValue(droppedStack);
            } else {
                ItemStack droppedStack = BackslotItemComponent.get(this.player).getStack().copyWithCount(1);
                BackslotItemComponent.get(this.player).getStack().shrink(1);
                cir.setReturnValue(droppedStack);
            }

        }
    }
}
