/*
 * Generated accessor that exposes the private modelManager field of ItemModelResolver; cast a
 * resolver to this interface to read it.
 */
package net.pririria.backslot.mixin;

import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.resources.model.ModelManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemModelResolver.class)
public interface ItemModelResolverAccessor {
    @Accessor("modelManager")
    ModelManager backslot$getModelManager();
}
