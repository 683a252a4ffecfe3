// Stand-in for Minecraft's Registries (yarn net.minecraft.registry.Registries): the item registry,
// holding the stand-in game's items and its c:tools tag.
package net.minecraft;

import java.util.Set;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197, class_2960.method_60656("air"));

    static {
        class_1802.register();
        field_41178.tag(class_2960.method_60655("c", "tools"), Set.of(class_1802.field_8802, class_1802.field_8377));
    }
}
