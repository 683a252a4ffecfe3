/*
 * Mixin applied to class_1756, extending class_1792 and declaring only a constructor, with no
 * injected methods.
 */
package net.pririria.backslot.mixin;

import net.minecraft.class_1756;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;

// spotless:off
@Mixin(class_1756.class)
public class StewItemMixin extends class_1792 {
  /**
   * Declared because extending class_1792 needs a constructor that supplies its settings.
   */
  public StewItemMixin(class_1792.class_1793 settings) {
    super(settings);
  }
}
// spotless:on
