// Stand-in for Minecraft's Enchantments (yarn net.minecraft.enchantment.Enchantments): the key of
// the stand-in game's one enchantment, riptide, and its registry entry.
package net.minecraft;

import java.util.Map;

public final class class_1893 {
    public static final class_5321<class_1887> field_9104 = of("riptide");

    private static final Map<class_2960, class_6880<class_1887>> ENTRIES = Map.of(
            field_9104.method_29177(), new class_6880<>(field_9104, new class_1887()));

    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }

    // null where no enchantment has the id
    public static class_6880<class_1887> entry(class_2960 id) {
        return ENTRIES.get(id);
    }
}
