// Stand-in for Minecraft's NbtCompound (yarn net.minecraft.nbt.NbtCompound): named NBT elements.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps entries in the order they were put, which the game's compound, built on a hash map, does
 * not promise; toString and entries() follow that order.
 */
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    // contains
    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    // get
    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    // put
    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    // putBoolean
    public void method_10556(String key, boolean value) {
        method_10566(key, new class_2481((byte) (value ? 1 : 0)));
    }

    // getBoolean, with the value given where the key holds no number
    public boolean method_68566(String key, boolean fallback) {
        class_2520 element = entries.get(key);
        if (element instanceof class_2481 b) {
            return b.value() != 0;
        }
        return element instanceof class_2497 i ? i.value() != 0 : fallback;
    }

    // putString
    public void method_10582(String key, String value) {
        method_10566(key, new class_2519(value));
    }

    // putInt
    public void method_10569(String key, int value) {
        method_10566(key, new class_2497(value));
    }

    public Iterable<Map.Entry<String, class_2520>> entries() {
        return entries.entrySet();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        entries.forEach((key, value) -> builder.append(builder.length() > 1 ? "," : "")
                .append(key.matches("[A-Za-z0-9._+-]+") ? key : new class_2519(key)).append(':').append(value));
        return builder.append("}").toString();
    }
}
