// Stand-in for Cardinal Components' EntityComponentFactoryRegistry: the component factories
// of players, with each one's respawn strategy.
package org.ladysnake.cca.api.v3.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

import net.minecraft.class_1657;
import net.minecraft.class_7225;

public final class EntityComponentFactoryRegistry {
    private static final List<Registration<?>> PLAYER_COMPONENTS = new ArrayList<>();

    private record Registration<C extends Component>(ComponentKey<? super C> key, EntityComponentFactory<C, class_1657> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
    }

    public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, EntityComponentFactory<C, class_1657> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
        // The same key can be added twice here: the later factory's component replaces the earlier
        // one, and both strategies run on respawn. Cardinal Components rejects a duplicate factory
        // for one key.
        PLAYER_COMPONENTS.add(new Registration<>(key, factory, respawnStrategy));
    }

    public static void createComponents(Object provider, Map<ComponentKey<?>, Component> components) {
        if (provider instanceof class_1657 player) {
            for (Registration<?> registration : PLAYER_COMPONENTS) {
                components.put(registration.key(), registration.factory().createForEntity(player));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void copyForRespawn(ComponentKey<?> key, Component from, Component to, class_7225.class_7874 registryLookup, boolean lossless, boolean keepInventory) {
        for (Registration<?> registration : PLAYER_COMPONENTS) {
            if (registration.key() == key) {
                ((RespawnCopyStrategy<Component>) registration.respawnStrategy()).copyForRespawn(from, to, registryLookup, lossless, keepInventory);
            }
        }
    }
}
