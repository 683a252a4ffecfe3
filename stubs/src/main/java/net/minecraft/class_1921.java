// Stand-in for Minecraft's RenderLayer (yarn net.minecraft.client.render.RenderLayer): how a texture is drawn.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    // getGuiTextured
    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured", texture);
    }
}
