// Stand-in for Minecraft's RenderTickCounter (yarn net.minecraft.client.render.RenderTickCounter):
// the frame's timing, which the stand-in's drawing does not depend on.
package net.minecraft;

public interface class_9779 {
}
