/*
 * Blocks using items while a swappable equippable item is held from the backslot, by failing
 * Item.use before its own logic runs. Only the backslot stack is inspected; the hand passed in is
 * not checked.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ItemMixin {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void disableSwapOrEquipArmor(Level level, Player player, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResult> cir) {
        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(player);
        // The EQUIPPABLE component is null-checked first, so swappable() is read only when the
        // component exists.
        if (backslotItemComponent.getStack().get(DataComponents.EQUIPPABLE) != null && backslotItemComponent.getIsHolding() && backslotItemComponent.getStack().get(DataComponents.EQUIPPABLE).swappable()) {
            // The message is sent only from the server-side player, and the true flag shows it in
            // the action bar.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.sendSystemMessage(Component.translatable("tooltip.backslot.cantequipfrombackslot"), true);
            }
            cir.setReturnValue(InteractionResult.FAIL);
        }
    }
}
