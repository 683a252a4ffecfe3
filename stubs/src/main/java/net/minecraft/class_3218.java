// Stand-in for Minecraft's ServerWorld (yarn net.minecraft.server.world.ServerWorld): the server's
// world, which prints what happens in it as [world] lines.
package net.minecraft;

public class class_3218 extends class_1937 {
    @Override
    public boolean method_8608() {
        return false;
    }

    // spawnEntity
    public boolean method_8649(class_1297 entity) {
        if (entity instanceof class_1542 itemEntity) {
            class_1799 stack = itemEntity.method_6983();
            show("dropped " + stack.method_7909() + " x" + stack.method_7947());
        }
        return true;
    }

    public void show(String event) {
        System.out.println("[world] " + event);
    }
}
