// Stand-in for Minecraft's FeatureRenderer (yarn net.minecraft.client.render.entity.feature.FeatureRenderer):
// a layer drawn over an entity.
package net.minecraft;

public abstract class class_3887<S extends class_10017, M extends class_583<? super S>> {
    private final class_3883<S, M> field_17155;

    public class_3887(class_3883<S, M> context) {
        this.field_17155 = context;
    }

    // getContextModel
    public M method_17165() {
        return field_17155.method_4038();
    }

    // render
    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance);
}
