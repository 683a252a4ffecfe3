// Stand-in for Minecraft's ComponentType (yarn net.minecraft.component.ComponentType): the type of
// one data component of an item stack.
package net.minecraft;

public final class class_9331<T> {
    private final String id;

    public class_9331(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
