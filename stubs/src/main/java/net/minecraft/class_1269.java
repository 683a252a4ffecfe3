// Stand-in for Minecraft's ActionResult (yarn net.minecraft.util.ActionResult): what using an item did.
package net.minecraft;

public final class class_1269 {
    public static final class_1269 field_5812 = new class_1269(); // SUCCESS
    public static final class_1269 field_21466 = new class_1269(); // CONSUME
    public static final class_1269 field_5814 = new class_1269(); // FAIL
    public static final class_1269 field_5811 = new class_1269(); // PASS

    private class_1269() {
    }
}
