// Stand-in for Minecraft's MutableText (yarn net.minecraft.text.MutableText): a literal or a
// translation key, followed by the texts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    // append(Text)
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    // append(String)
    public class_5250 method_27693(String string) {
        return method_10852(class_2561.method_43470(string));
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(literal != null ? literal : class_2477.method_10517().method_4679(key));
        for (class_2561 sibling : siblings) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }
}
