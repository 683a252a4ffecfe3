// Stand-in for Minecraft's VertexConsumerProvider (yarn net.minecraft.client.render.VertexConsumerProvider):
// the buffers drawing goes to; the stand-in prints what is drawn instead.
package net.minecraft;

public interface class_4597 {
}
