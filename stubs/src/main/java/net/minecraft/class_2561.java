// Stand-in for Minecraft's Text (yarn net.minecraft.text.Text): a chat text, literal or translated.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    // literal
    static class_5250 method_43470(String string) {
        return new class_5250(string, null);
    }

    // translatable
    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }
}
