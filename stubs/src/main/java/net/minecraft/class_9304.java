// Stand-in for Minecraft's ItemEnchantmentsComponent (yarn
// net.minecraft.component.type.ItemEnchantmentsComponent): enchantments and their levels.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());

    private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> enchantments;

    private class_9304(Object2IntLinkedOpenHashMap<class_6880<class_1887>> enchantments) {
        this.enchantments = enchantments;
    }

    // getEnchantmentEntries
    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return enchantments.object2IntEntrySet();
    }

    /**
     * Stores any level as given, unlike the game, where levels below one are dropped and levels
     * above 255 are rejected.
     */
    public class_9304 with(class_6880<class_1887> enchantment, int level) {
        Object2IntLinkedOpenHashMap<class_6880<class_1887>> copy = new Object2IntLinkedOpenHashMap<>(enchantments);
        copy.put(enchantment, level);
        return new class_9304(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9304 other && enchantments.equals(other.enchantments);
    }

    @Override
    public int hashCode() {
        return enchantments.hashCode();
    }
}
