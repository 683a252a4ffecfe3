// Stand-in for Minecraft's KeyBinding (yarn net.minecraft.client.option.KeyBinding): a named key,
// held down or not, counting its presses until they are consumed. Each binding maps its key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> KEY_TO_BINDINGS = new HashMap<>();

    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        KEY_TO_BINDINGS.put(code, this);
    }

    // onKeyPressed
    public static void method_1420(int code) {
        class_304 binding = KEY_TO_BINDINGS.get(code);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    // setKeyPressed
    public static void method_1416(int code, boolean pressed) {
        class_304 binding = KEY_TO_BINDINGS.get(code);
        if (binding != null) {
            binding.pressed = pressed;
        }
    }

    // isPressed
    public boolean method_1434() {
        return pressed;
    }

    // wasPressed: consumes one press
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    // matchesKey
    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == code;
    }
}
