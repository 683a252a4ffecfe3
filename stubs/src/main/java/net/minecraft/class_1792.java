// Stand-in for Minecraft's Item (yarn net.minecraft.item.Item): an item kind with its max count
// and default components; using it equips it when it is swappable equipment.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    private final int maxCount;
    private final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.components = settings.components;
    }

    // getMaxCount
    public int method_7882() {
        return maxCount;
    }

    // getComponents: the defaults each new stack starts with
    public Map<class_9331<?>, Object> method_57347() {
        return components;
    }

    // getTranslationKey
    public String method_7876() {
        return "item." + class_7923.field_41178.method_10221(this).toString().replace(':', '.');
    }

    // use
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        if (equippable != null && equippable.comp_3213()) {
            return equippable.equip(stack, user, hand);
        }
        return class_1269.field_5811;
    }

    // onStoppedUsing
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(this).toString();
    }

    // Settings
    public static class class_1793 {
        private int maxCount = 64;
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        // maxCount
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        // component
        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
