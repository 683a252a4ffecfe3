// Stand-in for Minecraft's LivingEntityRenderer (yarn net.minecraft.client.render.entity.LivingEntityRenderer):
// a model and the feature layers drawn over it, in the order they were added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10017, M extends class_583<? super S>> extends class_897<T, S> implements class_3883<S, M> {
    protected final M field_4737;
    protected final List<class_3887<S, M>> field_4738 = new ArrayList<>();

    protected class_922(M model) {
        this.field_4737 = model;
    }

    // addFeature
    public final boolean method_4046(class_3887<S, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    @Override
    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        for (class_3887<S, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, state, 0.0F, 0.0F);
        }
        matrices.method_22909();
    }
}
