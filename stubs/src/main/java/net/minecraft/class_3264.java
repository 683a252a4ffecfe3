// Stand-in for Minecraft's ResourceType (yarn net.minecraft.resource.ResourceType).
package net.minecraft;

public enum class_3264 {
    field_14188 // CLIENT_RESOURCES
}
