// Stand-in for Minecraft's PlayerEntityModel (yarn net.minecraft.client.render.entity.model.PlayerEntityModel).
package net.minecraft;

public class class_591 extends class_572<class_10055> {
}
