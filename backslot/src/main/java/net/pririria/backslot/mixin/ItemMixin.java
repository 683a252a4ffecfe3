/*
 * Cancels item use while the backslot item is held, if the backslot stack carries the field_54196
 * component and that component's comp_3213 flag is true. The player gets a translated message sent
 * with the overlay flag set, and the use returns field_5814 instead of running vanilla logic.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {
	@Inject(method = "use", at = @At("HEAD"), cancellable = true)
	private void disableSwapOrEquipArmor(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(user);
		// The check reads the backslot stack, not the stack in the given hand.
		if (backslotItemComponent.getStack().method_58694(class_9334.field_54196) != null) {
			if (backslotItemComponent.getIsHolding()) {
				if (backslotItemComponent.getStack().method_58694(class_9334.field_54196).comp_3213()) {
					user.method_7353(class_2561.method_43471("tooltip.backslot.cantequipfrombackslot"), true);
					cir.setReturnValue(class_1269.field_5814);
				}
			}
		}
	}
}
