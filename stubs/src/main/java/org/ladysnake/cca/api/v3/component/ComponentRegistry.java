// Stand-in for Cardinal Components' ComponentRegistry: one key per component id.
package org.ladysnake.cca.api.v3.component;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        // A reused id returns the first key whatever class is passed; Cardinal Components throws
        // on a class mismatch.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, key -> new ComponentKey<>(key, componentClass));
    }
}
