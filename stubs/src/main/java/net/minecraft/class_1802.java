// Stand-in for Minecraft's Items (yarn net.minecraft.item.Items): the stand-in game's items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
    /**
     * Apart from max count and the chestplate's equippable component, these items carry no default
     * components, so tools and armour lack the durability and attribute data they have in
     * Minecraft.
     */
    public static final class_1792 field_8802 = new class_1792(new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8377 = new class_1792(new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8477 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_20391 = new class_1747(new class_2248(), new class_1792.class_1793());
    public static final class_1792 field_8545 = new class_1747(new class_2248(), new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8255 = new class_1819(new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8547 = new class_1835(new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8539 = new class_1746(new class_2248(), new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8523 = new class_1792(new class_1792.class_1793().method_7889(1)
            .method_57349(class_9334.field_54196, new class_10192(class_1304.field_6174, true)));

    static void register() {
        class_7922<class_1792> items = class_7923.field_41178;
        items.register(class_2960.method_60656("air"), field_8162);
        items.register(class_2960.method_60656("diamond_sword"), field_8802);
        items.register(class_2960.method_60656("diamond_pickaxe"), field_8377);
        items.register(class_2960.method_60656("diamond"), field_8477);
        items.register(class_2960.method_60656("stone"), field_20391);
        items.register(class_2960.method_60656("shulker_box"), field_8545);
        items.register(class_2960.method_60656("shield"), field_8255);
        items.register(class_2960.method_60656("trident"), field_8547);
        items.register(class_2960.method_60656("white_banner"), field_8539);
        items.register(class_2960.method_60656("iron_chestplate"), field_8523);
    }
}
