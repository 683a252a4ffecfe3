// Stand-in for Minecraft's ServerCommandSource (yarn net.minecraft.server.command.ServerCommandSource):
// who runs a command, with their permission level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    // hasPermissionLevel
    public boolean method_9259(int level) {
        return player.getPermissionLevel() >= level;
    }

    // getPlayer
    public class_3222 method_44023() {
        return player;
    }

    // sendError
    public void method_9213(class_2561 message) {
        player.method_64398(message);
    }
}
