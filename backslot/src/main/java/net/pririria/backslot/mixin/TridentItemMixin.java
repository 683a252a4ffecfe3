/*
 * At the end of class_1835's method_7840, a class_1657 user has their backslot stack emptied when
 * that stack is a class_1835, they are not method_7337, the component reports holding, and the
 * stack lacks class_1893.field_9104.
 */
package net.pririria.backslot.mixin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1835.class)
public class TridentItemMixin {
	/**
	 * TAIL injection runs after the original method's own work; the returned boolean is neither
	 * read nor changed.
	 */
	@Inject(method = "method_7840(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;I)Z", at = @At("TAIL"))
    private void clearBackslot(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfoReturnable<Boolean> cir){
		// Users that are not class_1657 leave the backslot untouched.
		if (user instanceof class_1657 player) {
			boolean riptide = false;
			BackslotItemComponent comp = BackslotItemComponent.get(player);
			class_9304 itemEnchantmentsComponent = comp.getStack().method_57825(class_9334.field_49633, class_9304.field_49385);
			for (Object2IntMap.Entry<class_6880<class_1887>> entry : itemEnchantmentsComponent.method_57539()) {
				class_6880<class_1887> enchant = entry.getKey();
				// One match is enough; later entries never reset the flag.
				if (enchant.method_40225(class_1893.field_9104)) riptide = true;
			}
			// A riptide trident is not thrown, so the backslot keeps it
			if (comp.getStack().method_7909() instanceof class_1835 && !player.method_7337() && comp.getIsHolding() && !riptide) comp.setStack(class_1799.field_8037);
		}
	}
}
