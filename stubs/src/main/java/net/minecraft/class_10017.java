// Stand-in for Minecraft's EntityRenderState (yarn net.minecraft.client.render.entity.state.EntityRenderState):
// what an entity renderer draws an entity from.
package net.minecraft;

public class class_10017 {
}
