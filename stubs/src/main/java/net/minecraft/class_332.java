// Stand-in for Minecraft's DrawContext (yarn net.minecraft.client.gui.DrawContext): the GUI at its
// scaled size; what it draws is printed as [hud] lines.
package net.minecraft;

import java.util.function.Function;

public class class_332 {
    private final int scaledWidth;
    private final int scaledHeight;

    public class_332(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    // getScaledWindowWidth
    public int method_51421() {
        return scaledWidth;
    }

    // getScaledWindowHeight
    public int method_51443() {
        return scaledHeight;
    }

    // drawGuiTexture: a GUI sprite; nothing is rasterized, so the render layer is not asked for
    public void method_52706(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, int width, int height) {
        System.out.println("[hud] sprite " + sprite + " " + x + "," + y + " " + width + "x" + height);
    }

    // drawItem
    public void method_51427(class_1799 stack, int x, int y) {
        System.out.println("[hud] item " + stack.method_7909() + " " + x + "," + y);
    }
}
