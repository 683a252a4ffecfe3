// Stand-in for Minecraft's DefaultedRegistry (yarn net.minecraft.registry.DefaultedRegistry):
// values by id, each one's entry, and the registry's tags; an unknown value reads as the default id.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_7922<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_6880<T>> entries = new HashMap<>();
    private final Map<class_2960, Set<T>> tags = new HashMap<>();

    public class_7922(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public <V extends T> V register(class_2960 id, V value) {
        byId.put(id, value);
        entries.put(value, new class_6880<>(class_5321.method_29179(key, id), value));
        return value;
    }

    public void tag(class_2960 tag, Set<T> values) {
        tags.put(tag, values);
    }

    // get: null where nothing has the id
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880<T> entry = entries.get(value);
        return entry == null ? defaultId : entry.key().method_29177();
    }

    // getEntry
    public class_6880<T> method_47983(T value) {
        return entries.get(value);
    }

    public boolean isIn(T value, class_6862<T> tag) {
        return tags.getOrDefault(tag.id(), Set.of()).contains(value);
    }
}
