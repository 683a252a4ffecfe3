// Stand-in for Minecraft's MatrixStack (yarn net.minecraft.client.util.math.MatrixStack): a stack
// of poses, each a JOML position matrix.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionfc;

/**
 * Each pose keeps only a position matrix; the game's entry also keeps a normal matrix, which its
 * scale and rotation update.
 */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.addLast(new class_4665(new Matrix4f()));
    }

    // translate
    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    // translate
    public void method_46416(float x, float y, float z) {
        method_23760().method_23761().translate(x, y, z);
    }

    // scale
    public void method_22905(float x, float y, float z) {
        method_23760().method_23761().scale(x, y, z);
    }

    // multiply
    public void method_22907(Quaternionfc quaternion) {
        method_23760().method_23761().rotate(quaternion);
    }

    // push
    public void method_22903() {
        stack.addLast(new class_4665(new Matrix4f(method_23760().method_23761())));
    }

    // pop
    public void method_22909() {
        stack.removeLast();
    }

    // peek
    public class_4665 method_23760() {
        return stack.getLast();
    }

    // Entry
    public record class_4665(Matrix4f method_23761) {
    }
}
