// Stand-in for Minecraft's ServerPlayerEntity (yarn net.minecraft.server.network.ServerPlayerEntity):
// a player on the server, with its permission level. Its messages go to its own client, which
// only the local player has in the stand-in game.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private int permissionLevel;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    // getServer
    public MinecraftServer method_5682() {
        return server;
    }

    public int getPermissionLevel() {
        return permissionLevel;
    }

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    // sendMessage: a chat message
    public void method_64398(class_2561 message) {
        method_7353(message, false);
    }
}
