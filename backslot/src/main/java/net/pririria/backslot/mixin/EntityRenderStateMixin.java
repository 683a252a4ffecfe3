/*
 * Adds an entity reference to every render state through the addon interface. The setter stores
 * the entity and the getter returns it; the value stays null until something calls the setter, and
 * the cape mixin checks for that.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.EntityRenderStateAddon;
import net.minecraft.class_10017;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10017.class)
public class EntityRenderStateMixin implements EntityRenderStateAddon {
    @Unique
    private class_1297 entity = null;

    @Override
    public class_1297 entity() {
        return entity;
    }

    @Override
    public void backslotMod$entity(class_1297 entity) {
        this.entity = entity;
    }
}
