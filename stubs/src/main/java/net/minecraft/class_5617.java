// Stand-in for Minecraft's EntityRendererFactory (yarn net.minecraft.client.render.entity.EntityRendererFactory).
package net.minecraft;

public interface class_5617 {
    // Context: what entity renderers are made with; the stand-in's need nothing from it
    final class class_5618 {
    }
}
