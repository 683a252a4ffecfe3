// Stand-in for Minecraft's EntityModel (yarn net.minecraft.client.render.entity.model.EntityModel).
package net.minecraft;

public abstract class class_583<S extends class_10017> {
}
