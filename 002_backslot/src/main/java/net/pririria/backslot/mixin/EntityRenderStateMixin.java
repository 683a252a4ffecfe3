/*
 * Adds an entity reference to every EntityRenderState through the EntityRenderStateAddon
 * interface. It stays null until backslotMod$entity is called, and CapeLayerMixin reads it to find
 * the player.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.EntityRenderStateAddon;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityRenderState.class)
public class EntityRenderStateMixin implements EntityRenderStateAddon {
    @Unique
    private Entity entity = null;

    @Override
    public Entity entity() {
        return entity;
    }

    @Override
    public void backslotMod$entity(Entity entity) {
        this.entity = entity;
    }
}
