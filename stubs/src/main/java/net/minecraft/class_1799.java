// Stand-in for Minecraft's ItemStack (yarn net.minecraft.item.ItemStack): an item, a count and the
// stack's components. EMPTY is the one empty stack; a copy of any empty stack is EMPTY.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        this.components = item == null ? new HashMap<>() : new HashMap<>(item.method_57347());
    }

    private class_1799(class_1799 stack, int count) {
        this.item = stack.item;
        this.count = count;
        this.components = new HashMap<>(stack.components);
    }

    // getItem
    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    // isEmpty
    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    // getCount
    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    // setCount
    public void method_7939(int count) {
        this.count = count;
    }

    // getMaxCount
    public int method_7914() {
        return method_7909().method_7882();
    }

    // increment
    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    // decrement
    public void method_7934(int amount) {
        method_7933(-amount);
    }

    // copy
    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(this, count);
    }

    // copyWithCount
    public class_1799 method_46651(int count) {
        return method_7960() ? field_8037 : new class_1799(this, count);
    }

    // split: takes up to amount off this stack
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    // areItemsAndComponentsEqual
    public static boolean method_31577(class_1799 stack, class_1799 otherStack) {
        if (stack.method_7909() != otherStack.method_7909()) {
            return false;
        }
        return stack.method_7960() && otherStack.method_7960() || Objects.equals(stack.components, otherStack.components);
    }

    // isIn
    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.isIn(method_7909(), tag);
    }

    // getRegistryEntry
    public class_6880<class_1792> method_41409() {
        return class_7923.field_41178.method_47983(method_7909());
    }

    // get
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    // getOrDefault
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_58694(type);
        return value != null ? value : fallback;
    }

    // set
    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    // getName
    public class_2561 method_7964() {
        // Ignores any custom name; Minecraft's getName uses the stack's custom name when it has
        // one.
        return class_2561.method_43471(method_7909().method_7876());
    }

    // toHoverableText: the name in brackets
    public class_2561 method_7954() {
        // Plain brackets around the name, without the rarity colour and hover event that Minecraft
        // adds.
        return class_2561.method_43470("[").method_10852(method_7964()).method_27693("]");
    }

    // toNbt
    public class_2520 method_57358(class_7225.class_7874 registries) {
        // An empty stack is written as air with count 0, whereas Minecraft's toNbt throws on an
        // empty stack.
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", method_7909().toString());
        nbt.method_10569("count", method_7947());
        // Only the enchantments component is saved, and any other component on the stack is left
        // out, unlike Minecraft, which encodes all of the stack's component changes.
        class_9304 enchantments = method_57825(class_9334.field_49633, class_9304.field_49385);
        if (!enchantments.method_57539().isEmpty()) {
            class_2487 levels = new class_2487();
            enchantments.method_57539().forEach(entry -> levels.method_10569(entry.getKey().key().method_29177().toString(), entry.getIntValue()));
            class_2487 components = new class_2487();
            components.method_10566(class_9334.field_49633.toString(), levels);
            nbt.method_10566("components", components);
        }
        return nbt;
    }

    // fromNbt: empty where the id names no item
    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 compound) || !(compound.method_10580("id") instanceof class_2519 id)
                || !(compound.method_10580("count") instanceof class_2497 count)) {
            return Optional.empty();
        }
        class_2960 itemId = class_2960.method_12829(id.value());
        class_1792 item = itemId == null ? null : class_7923.field_41178.method_10223(itemId);
        if (item == null) {
            return Optional.empty();
        }
        class_1799 stack = new class_1799(item, count.value());
        if (compound.method_10580("components") instanceof class_2487 components
                && components.method_10580(class_9334.field_49633.toString()) instanceof class_2487 levels) {
            class_9304 enchantments = class_9304.field_49385;
            for (Map.Entry<String, class_2520> level : levels.entries()) {
                class_6880<class_1887> enchantment = class_1893.entry(class_2960.method_60654(level.getKey()));
                if (enchantment != null && level.getValue() instanceof class_2497 value) {
                    enchantments = enchantments.with(enchantment, value.value());
                }
            }
            stack.method_57379(class_9334.field_49633, enchantments);
        }
        return Optional.of(stack);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
