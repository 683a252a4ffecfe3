// Stand-in for Minecraft's CapeFeatureRenderer (yarn net.minecraft.client.render.entity.feature.CapeFeatureRenderer):
// the cape layer, printing the cape as it would be drawn: shown only when visible with a texture.
package net.minecraft;

public class class_972 extends class_3887<class_10055, class_591> {
    public class_972(class_3883<class_10055, class_591> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_10055 state, float limbAngle, float limbDistance) {
        method_4177(matrices, vertexConsumers, light, state, limbAngle, limbDistance);
    }

    // render
    public void method_4177(class_4587 matrices, class_4597 vertexConsumers, int light, class_10055 state, float limbAngle, float limbDistance) {
        boolean visible = state.field_53532 && state.field_53520.comp_1627() != null;
        System.out.println("[render] cape visible=" + visible + " lean=" + state.field_53536 + " flap=" + state.field_53537 + " lean2=" + state.field_53538);
    }
}
