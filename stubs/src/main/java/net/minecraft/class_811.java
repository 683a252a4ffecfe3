// Stand-in for Minecraft's ItemDisplayContext (yarn net.minecraft.item.ItemDisplayContext): how an
// item model is posed.
package net.minecraft;

public enum class_811 {
    field_4315("none"),
    field_4319("fixed");

    private final String name;

    class_811(String name) {
        this.name = name;
    }

    // asString
    public String method_15434() {
        return name;
    }
}
