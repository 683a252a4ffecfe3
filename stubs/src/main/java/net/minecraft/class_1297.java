// Stand-in for Minecraft's Entity (yarn net.minecraft.entity.Entity): an entity in a world.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    // getWorld
    public class_1937 method_37908() {
        return world;
    }

    // dropStack: the stack falls as an item entity where the entity stands
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 itemEntity = new class_1542(world, stack);
        world.method_8649(itemEntity);
        return itemEntity;
    }

    // getDisplayName
    public class_2561 method_5476() {
        return class_2561.method_43470(type.toString());
    }
}
