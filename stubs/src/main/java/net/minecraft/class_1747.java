// Stand-in for Minecraft's BlockItem (yarn net.minecraft.item.BlockItem).
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_2248 block, class_1793 settings) {
        // The block argument is ignored here.
        super(settings);
    }

    @Override
    public String method_7876() {
        return "block." + class_7923.field_41178.method_10221(this).toString().replace(':', '.');
    }
}
