// Stand-in for Minecraft's integrated server (net.minecraft.server.MinecraftServer): one world, the
// players, the command manager, and the tasks sent to it, which it runs at the start of its tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.ladysnake.cca.api.v3.component.ComponentContainer;

import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

public class MinecraftServer {
    public static final class_7225.class_7874 REGISTRIES = new class_7225.class_7874() {
    };

    private final class_3218 world = new class_3218();
    private final List<class_3222> players = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25421, new net.minecraft.class_7157() {
    });

    public class_3218 getOverworld() {
        return world;
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    public List<class_3222> getPlayers() {
        return players;
    }

    /**
     * Matches the display name with exact case, unlike Minecraft's PlayerManager.getPlayer, which
     * ignores case; no match gives null.
     */
    public class_3222 getPlayer(String name) {
        for (class_3222 player : players) {
            if (player.method_5476().getString().equals(name)) {
                return player;
            }
        }
        return null;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        while (!tasks.isEmpty()) {
            try {
                tasks.poll().run();
            } catch (RuntimeException e) {
                System.err.println("[Server thread/ERROR] Failed to handle packet: " + e);
            }
        }
        for (class_3222 player : List.copyOf(players)) {
            ComponentContainer.of(player).tickServerComponents();
        }
    }
}
