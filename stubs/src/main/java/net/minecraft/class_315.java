// Stand-in for Minecraft's GameOptions (yarn net.minecraft.client.option.GameOptions): the game's
// own key bindings the stand-in uses: hotbar 1-9 and swap hands (F).
package net.minecraft;

public class class_315 {
    public final class_304 field_1831 = new class_304("key.swapOffhand", class_3675.class_307.field_1668, 70, "key.categories.inventory");
    public final class_304[] field_1852 = new class_304[9];

    public class_315() {
        for (int i = 0; i < 9; i++) {
            field_1852[i] = new class_304("key.hotbar." + (i + 1), class_3675.class_307.field_1668, 49 + i, "key.categories.inventory");
        }
    }
}
