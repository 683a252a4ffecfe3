// Stand-in for Minecraft's Keyboard (yarn net.minecraft.client.Keyboard): key events from the
// window, handed to the key bindings.
package net.minecraft;

public class class_309 {
    // onKey: action 1 is a press, 0 a release
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (action == 1) {
            class_304.method_1416(key, true);
            class_304.method_1420(key);
        } else if (action == 0) {
            class_304.method_1416(key, false);
        }
    }
}
