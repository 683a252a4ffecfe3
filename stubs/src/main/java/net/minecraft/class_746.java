// Stand-in for Minecraft's ClientPlayerEntity (yarn net.minecraft.client.network.ClientPlayerEntity).
// The stand-in game is one integrated single-player game: the local client's player is the
// server's player object itself, and what it is sent is printed as its screen shows it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_746 extends class_3222 {
    public class_746(MinecraftServer server, class_3218 world, String name) {
        super(server, world, name);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }

    // getSkinTextures: the local player's skin has a cape
    public class_8685 method_52814() {
        return new class_8685(class_2960.method_60656("textures/entity/player/cape.png"));
    }
}
