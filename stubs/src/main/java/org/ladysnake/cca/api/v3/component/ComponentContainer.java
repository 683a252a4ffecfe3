// Stand-in for Cardinal Components' ComponentContainer: the components of one provider, made by
// the registered factories the first time the provider is asked for one; it saves, loads, ticks
// and copies them as the game's entity does with CCA's hooks.
package org.ladysnake.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;

import net.minecraft.class_2487;
import net.minecraft.class_7225;

public final class ComponentContainer {
    private static final Map<Object, ComponentContainer> CONTAINERS = new WeakHashMap<>();

    private final Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();

    public static ComponentContainer of(Object provider) {
        return CONTAINERS.computeIfAbsent(provider, p -> {
            ComponentContainer container = new ComponentContainer();
            EntityComponentFactoryRegistry.createComponents(p, container.components);
            return container;
        });
    }

    public Component get(ComponentKey<?> key) {
        return components.get(key);
    }

    public void tickServerComponents() {
        for (Component component : components.values()) {
            if (component instanceof CommonTickingComponent ticking) {
                ticking.serverTick();
            }
        }
    }

    public void toTag(class_2487 tag, class_7225.class_7874 registryLookup) {
        class_2487 all = new class_2487();
        components.forEach((key, component) -> {
            class_2487 data = new class_2487();
            component.writeToNbt(data, registryLookup);
            all.method_10566(key.getId().toString(), data);
        });
        tag.method_10566("cardinal_components", all);
    }

    public void fromTag(class_2487 tag, class_7225.class_7874 registryLookup) {
        if (tag.method_10580("cardinal_components") instanceof class_2487 all) {
            components.forEach((key, component) -> {
                if (all.method_10580(key.getId().toString()) instanceof class_2487 data) {
                    component.readFromNbt(data, registryLookup);
                }
            });
        }
    }

    // Called when a player respawns: each component is copied as its respawn strategy says.
    public static void copyForRespawn(Object from, Object to, class_7225.class_7874 registryLookup, boolean lossless, boolean keepInventory) {
        ComponentContainer source = of(from);
        ComponentContainer target = of(to);
        source.components.forEach((key, component) ->
                EntityComponentFactoryRegistry.copyForRespawn(key, component, target.components.get(key), registryLookup, lossless, keepInventory));
    }
}
