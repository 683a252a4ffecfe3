/*
 * Registers the backslot component key and attaches a new BackslotItemComponent to every player.
 */
package net.pririria.backslot.registry;

import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public class ModComponentRegistry implements EntityComponentInitializer {
    /**
     * This static key is what the handlers, renderer and component use for get and sync.
     */
    public static ComponentKey<BackslotItemComponent> BACKSLOT_ITEM_COMPONENT =
            ComponentRegistry.getOrCreate(class_2960.method_60655("backslot", "backslot_item_component"),BackslotItemComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // ALWAYS_COPY keeps the stored stack and the holding flag when the player respawns.
        registry.registerForPlayers(BACKSLOT_ITEM_COMPONENT, BackslotItemComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }
}
