// Stand-in for Minecraft's BipedEntityModel (yarn net.minecraft.client.render.entity.model.BipedEntityModel):
// here only the body part.
package net.minecraft;

public class class_572<S extends class_10017> extends class_583<S> {
    public final class_630 field_3391 = new class_630();
}
