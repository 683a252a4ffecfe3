// Stand-in for Fabric API's KeyBindingHelper. The stand-in game has no controls screen or options
// file to list the binding in; the binding's own constructor already maps its key, as the game's does.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
