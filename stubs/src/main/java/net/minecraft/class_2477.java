// Stand-in for Minecraft's Language (yarn net.minecraft.util.Language): the en_us translations
// of every loaded lang file; a key without one reads as itself.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static class_2477 instance = new class_2477(Map.of());

    private final Map<String, String> translations;

    public class_2477(Map<String, String> translations) {
        this.translations = new HashMap<>(translations);
    }

    // getInstance
    public static class_2477 method_10517() {
        return instance;
    }

    // setInstance
    public static void method_10518(class_2477 language) {
        instance = language;
    }

    // get
    public String method_4679(String key) {
        return translations.getOrDefault(key, key);
    }
}
