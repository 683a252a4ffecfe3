// Stand-in for Minecraft's EquippableComponent (yarn net.minecraft.component.type.EquippableComponent):
// the slot an item is worn in and whether using it swaps it with what is worn there.
package net.minecraft;

public record class_10192(class_1304 slot, boolean comp_3213) {
    // equip: the stack goes to its slot, what was worn there to the hand
    public class_1269 equip(class_1799 stack, class_1657 player, class_1268 hand) {
        class_1799 worn = player.method_6118(slot);
        if (class_1799.method_31577(stack, worn)) {
            return class_1269.field_5814;
        }
        player.method_5673(slot, stack.method_7972());
        player.method_6122(hand, worn.method_7972());
        return class_1269.field_5812;
    }
}
