// Stand-in for Minecraft's TridentItem (yarn net.minecraft.item.TridentItem): used, then released,
// it is thrown and leaves the inventory, unless the player is creative; with riptide the player is
// launched instead and keeps it.
package net.minecraft;

public class class_1835 extends class_1792 {
    public class_1835(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        boolean released = false;
        if (user instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            boolean riptide = false;
            for (var entry : stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57539()) {
                riptide |= entry.getKey().method_40225(class_1893.field_9104);
            }
            if (riptide) {
                serverWorld.show("riptide " + player.method_5476().getString());
            } else {
                serverWorld.show("thrown " + stack.method_7909());
                if (!player.method_7337()) {
                    player.method_31548().method_7378(stack);
                }
            }
            released = true;
        }
        return released;
    }
}
