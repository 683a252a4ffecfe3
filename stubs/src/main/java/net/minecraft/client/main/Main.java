// The stand-in game's start (net.minecraft.client.main.Main, loaded by the Knot stand-in): runs the
// mods' entrypoints from fabric.mod.json, starts the client and the integrated server, lets the
// local player "Player" join, then plays the typed actions read from standard input, one a line,
// to its end or to "quit".
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.ladysnake.cca.api.v3.component.ComponentContainer;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class Main {
    private final class_310 client;
    private final MinecraftServer server;

    private Main(class_310 client, MinecraftServer server) {
        this.client = client;
        this.server = server;
    }

    public static void main(String[] args) throws IOException {
        runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        EntityComponentFactoryRegistry components = new EntityComponentFactoryRegistry();
        runEntrypoints("cardinal-components-entity", EntityComponentInitializer.class, initializer -> initializer.registerEntityComponentFactories(components));
        runEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        class_310 client = new class_310();
        MinecraftServer server = new MinecraftServer();
        Main game = new Main(client, server);
        game.join(new class_746(server, server.getOverworld(), "Player"));

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Maven's exec plugin keeps the game's input open after its own input ends
            if (line.equals("quit")) {
                break;
            }
            try {
                game.act(line);
            } catch (IllegalArgumentException e) {
                System.out.println("[error] " + e.getMessage());
            }
            System.out.flush();
        }
    }

    private static <T> void runEntrypoints(String key, Class<T> type, Consumer<T> run) throws IOException {
        ClassLoader loader = Main.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (InputStream stream = url.openStream()) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
                if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(key)) {
                    continue;
                }
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                    // Only a class name is taken, created through its public no-argument
                    // constructor, and an object entry's adapter is ignored; Fabric Loader also
                    // accepts a method or field reference after two colons and uses the named
                    // language adapter.
                    String name = entrypoint.isJsonObject() ? entrypoint.getAsJsonObject().get("value").getAsString() : entrypoint.getAsString();
                    run.accept(type.cast(Class.forName(name, true, loader).getConstructor().newInstance()));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create entrypoint " + key + " of " + url, e);
            }
        }
    }

    private void join(class_746 player) {
        server.getPlayers().add(player);
        client.joinServer(server, player);
        System.out.println("[chat] " + player.method_5476().getString() + " joined the game");
    }

    private void act(String line) {
        class_746 player = client.field_1724;
        String[] words = line.split("\\s+");
        String argument = words.length > 1 ? words[1] : null;
        if (line.startsWith("/")) {
            // A command goes straight to the server's dispatcher with a bare source of server and
            // player, where the game's client sends it to the server as a packet.
            server.getCommandManager().method_44252(new class_2168(server, player), line);
            return;
        }
        switch (words[0]) {
            case "hold" -> player.method_31548().method_67531(stack(argument, words));
            case "wear" -> player.method_5673(class_1304.field_6174, stack(argument, words));
            case "pickup" -> {
                class_1799 stack = stack(argument, words);
                class_1792 item = stack.method_7909();
                int count = stack.method_7947();
                if (player.method_31548().method_7394(stack)) {
                    server.getOverworld().show("picked up " + item + " x" + (count - stack.method_7947()));
                }
                if (!stack.method_7960()) {
                    server.getOverworld().show("left on the ground " + item + " x" + stack.method_7947());
                }
            }
            case "enchant" -> {
                class_6880<class_1887> enchantment = argument == null ? null : class_1893.entry(class_2960.method_60654(argument));
                class_1799 stack = player.method_6047();
                if (enchantment == null || stack.method_7960()) {
                    throw new IllegalArgumentException(enchantment == null ? "unknown enchantment " + argument : "nothing in the main hand to enchant");
                }
                stack.method_57379(class_9334.field_49633, stack.method_57825(class_9334.field_49633, class_9304.field_49385).with(enchantment, 1));
            }
            case "press" -> {
                if (argument == null || argument.length() != 1 || !Character.isLetterOrDigit(argument.charAt(0))) {
                    throw new IllegalArgumentException("press takes one key: a letter or a digit");
                }
                int key = Character.toUpperCase(argument.charAt(0));
                client.field_1774.method_1466(0L, key, 0, 1, 0);
                tick();
                client.field_1774.method_1466(0L, key, 0, 0, 0);
            }
            case "tick" -> {
                for (int i = argument == null ? 1 : Integer.parseInt(argument); i > 0; i--) {
                    tick();
                }
            }
            case "op" -> player.setPermissionLevel(Integer.parseInt(String.valueOf(argument)));
            case "join" -> {
                if (argument == null) {
                    throw new IllegalArgumentException("join takes a player name");
                }
                server.getPlayers().add(new class_3222(server, server.getOverworld(), argument));
                System.out.println("[chat] " + argument + " joined the game");
            }
            case "use" -> {
                class_1799 stack = player.method_5998(class_1268.field_5808);
                if (!stack.method_7960()) {
                    stack.method_7909().method_7836(server.getOverworld(), player, class_1268.field_5808);
                }
            }
            case "release" -> player.method_6075();
            case "drop" -> player.method_7290("all".equals(argument));
            case "die" -> {
                System.out.println("[chat] " + player.method_5476().getString() + " died");
                player.method_31548().method_7388();
                class_746 respawned = newPlayer(player);
                ComponentContainer.copyForRespawn(player, respawned, MinecraftServer.REGISTRIES, false, false);
                server.getPlayers().remove(player);
                server.getPlayers().add(respawned);
                client.joinServer(server, respawned);
            }
            case "save" -> System.out.println("[save] " + save(player));
            case "rejoin" -> {
                class_2487 saved = save(player);
                server.getPlayers().remove(player);
                System.out.println("[chat] " + player.method_5476().getString() + " left the game");
                class_746 rejoined = newPlayer(player);
                rejoined.method_5749(saved, MinecraftServer.REGISTRIES);
                join(rejoined);
            }
            case "pack" -> {
                if (argument == null || !Files.isDirectory(Path.of(argument))) {
                    throw new IllegalArgumentException("no pack folder " + argument);
                }
                client.addPack(Path.of(argument));
            }
            case "render" -> client.method_1523();
            case "status" -> {
                class_2487 components = new class_2487();
                ComponentContainer.of(player).toTag(components, MinecraftServer.REGISTRIES);
                System.out.println("[status] main=" + describe(player.method_6047()) + " off=" + describe(player.method_5998(class_1268.field_5810))
                        + " chest=" + describe(player.method_6118(class_1304.field_6174)) + " selected=" + player.method_31548().getSelectedSlot()
                        + ":" + describe(player.method_31548().method_7391())
                        + " components=" + components.method_10580("cardinal_components"));
            }
            default -> throw new IllegalArgumentException("unknown action " + words[0]);
        }
    }

    // The same player's new entity, as after a respawn or a rejoin
    private class_746 newPlayer(class_746 player) {
        class_746 next = new class_746(server, server.getOverworld(), player.method_5476().getString());
        next.setPermissionLevel(player.getPermissionLevel());
        return next;
    }

    private void tick() {
        client.method_1574();
        server.tick();
    }

    private static class_2487 save(class_746 player) {
        class_2487 nbt = new class_2487();
        player.method_5652(nbt, MinecraftServer.REGISTRIES);
        return nbt;
    }

    private static class_1799 stack(String id, String[] words) {
        class_2960 itemId = id == null ? null : class_2960.method_12829(id);
        class_1792 item = itemId == null ? null : class_7923.field_41178.method_10223(itemId);
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + id);
        }
        return new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
    }

    private static String describe(class_1799 stack) {
        return stack.method_7960() ? "empty" : stack.method_7909() + " x" + stack.method_7947();
    }
}
