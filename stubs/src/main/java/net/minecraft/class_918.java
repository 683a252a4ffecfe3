// Stand-in for Minecraft's ItemRenderer (yarn net.minecraft.client.render.item.ItemRenderer): prints
// each item it draws, with the display context and where the pose puts it.
package net.minecraft;

import org.joml.Vector3f;

public class class_918 {
    // renderItem
    public void method_23178(class_1799 stack, class_811 displayContext, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) {
            return;
        }
        Vector3f at = matrices.method_23760().method_23761().getTranslation(new Vector3f());
        System.out.printf("[render] item %s %s at %.3f,%.3f,%.3f%n", stack.method_7909(), displayContext.method_15434(), at.x, at.y, at.z);
    }
}
