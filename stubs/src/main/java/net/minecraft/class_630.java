// Stand-in for Minecraft's ModelPart (yarn net.minecraft.client.model.ModelPart): a part's pivot
// (in 1/16 blocks) and rotation.
package net.minecraft;

import org.joml.Quaternionf;

public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;

    // rotate: moves the pose to the part's pivot and turns it as the part is turned
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }
}
