// Stand-in for Minecraft's InGameHud (yarn net.minecraft.client.gui.hud.InGameHud): draws the
// hotbar with its selection and the off hand's slot, as the game does.
package net.minecraft;

/**
 * Draws only the hotbar, where the game's HUD also draws the crosshair, bars, chat and more.
 */
public class class_329 {
    private static final class_2960 field_45310 = class_2960.method_60656("hud/hotbar");
    private static final class_2960 field_45311 = class_2960.method_60656("hud/hotbar_selection");
    private static final class_2960 field_45312 = class_2960.method_60656("hud/hotbar_offhand_left");
    private static final class_2960 field_45313 = class_2960.method_60656("hud/hotbar_offhand_right");

    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    // render
    public void method_1753(class_332 context, class_9779 tickCounter) {
        method_1759(context, tickCounter);
    }

    // getCameraPlayer
    private class_1657 method_1737() {
        return client.field_1724;
    }

    // renderHotbar
    private void method_1759(class_332 context, class_9779 tickCounter) {
        class_1657 player = method_1737();
        if (player == null) {
            return;
        }
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        class_1306 arm = player.method_6068().method_5928();
        int center = context.method_51421() / 2;
        int height = context.method_51443();
        context.method_52706(class_1921::method_62277, field_45310, center - 91, height - 22, 182, 22);
        context.method_52706(class_1921::method_62277, field_45311, center - 91 - 1 + player.method_31548().getSelectedSlot() * 20, height - 22 - 1, 24, 23);
        if (!offHand.method_7960()) {
            if (arm == class_1306.field_6182) {
                context.method_52706(class_1921::method_62277, field_45312, center - 91 - 29, height - 23, 29, 24);
            } else {
                context.method_52706(class_1921::method_62277, field_45313, center + 91, height - 23, 29, 24);
            }
        }
        int seed = 1;
        for (int slot = 0; slot < 9; slot++) {
            method_1762(context, center - 90 + slot * 20 + 2, height - 16 - 3, tickCounter, player, player.method_31548().method_5438(slot), seed++);
        }
        if (!offHand.method_7960()) {
            int x = arm == class_1306.field_6182 ? center - 91 - 26 : center + 91 + 10;
            method_1762(context, x, height - 16 - 3, tickCounter, player, offHand, seed++);
        }
    }

    // renderHotbarItem
    private void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
        // Seed, player and tick counter go unused, and no count or durability overlay is drawn,
        // unlike the game, which also draws the stack's overlay.
        if (!stack.method_7960()) {
            context.method_51427(stack, x, y);
        }
    }
}
