// Stand-in for Minecraft's NbtList (yarn net.minecraft.nbt.NbtList).
package net.minecraft;

import java.util.ArrayList;

/**
 * An ArrayList of NBT elements whose text is SNBT: elements joined by commas inside square
 * brackets.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (class_2520 element : this) {
            builder.append(builder.length() > 1 ? "," : "").append(element);
        }
        return builder.append("]").toString();
    }
}
