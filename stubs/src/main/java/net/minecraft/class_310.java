// Stand-in for Minecraft's MinecraftClient (yarn net.minecraft.client.MinecraftClient): the client
// of the stand-in game, with its options, keyboard, HUD, renderers and resources. Its tick handles
// the key bindings, then runs END_CLIENT_TICK; a frame draws the HUD, then the local player.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.server.MinecraftServer;

/**
 * Stands in for the game's client with a fixed scaled screen of 427 by 240, where the game's size
 * follows the window and its GUI scale; resources reload at once in the constructor and on each
 * added pack, where the game reloads them asynchronously.
 */
public class class_310 {
    public static final int SCALED_WIDTH = 427;
    public static final int SCALED_HEIGHT = 240;
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687 = new class_638();
    public final class_315 field_1690 = new class_315();
    public final class_309 field_1774 = new class_309();
    public final class_329 field_1705 = new class_329(this);
    private final class_918 itemRenderer = new class_918();
    private final List<Path> packs = new ArrayList<>();
    private class_1007 playerRenderer;
    private MinecraftServer server;

    public class_310() {
        instance = this;
        reloadResources();
    }

    // getInstance
    public static class_310 method_1551() {
        return instance;
    }

    // getItemRenderer
    public class_918 method_1480() {
        return itemRenderer;
    }

    // getServer
    public MinecraftServer method_1576() {
        return server;
    }

    public void joinServer(MinecraftServer server, class_746 player) {
        this.server = server;
        this.field_1724 = player;
    }

    // tick
    public void method_1574() {
        if (field_1724 != null) {
            for (int i = 0; i < 9; i++) {
                if (field_1690.field_1852[i].method_1436()) {
                    field_1724.method_31548().setSelectedSlot(i);
                }
            }
            while (field_1690.field_1831.method_1436()) {
                class_3222 player = field_1724;
                // The swap runs straight on the server, where the game's client sends an action
                // packet for the server to swap the hands.
                server.execute(() -> {
                    class_1799 offHand = player.method_5998(class_1268.field_5810);
                    player.method_6122(class_1268.field_5810, player.method_5998(class_1268.field_5808));
                    player.method_6122(class_1268.field_5808, offHand);
                });
            }
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    // render: one frame
    public void method_1523() {
        class_9779 tickCounter = new class_9779() {
        };
        field_1705.method_1753(new class_332(SCALED_WIDTH, SCALED_HEIGHT), tickCounter);
        if (field_1724 != null) {
            // Only the local player is drawn, straight from its renderer with just its feature
            // layers; the game draws every entity through its world renderer.
            class_10055 state = playerRenderer.method_62425(field_1724, 1.0F);
            playerRenderer.method_3936(state, new class_4587(), new class_4597() {
            }, 15728880);
        }
    }

    public void addPack(Path folder) {
        packs.add(folder);
        reloadResources();
    }

    // reloadResources: translations, the reload listeners, then the entity renderers
    public void reloadResources() {
        class_3300 manager = this::findResources;
        Map<String, String> translations = new HashMap<>();
        manager.method_14488("lang", id -> id.method_12832().equals("lang/en_us.json")).values().forEach(resource -> {
            try (InputStream stream = resource.method_14482()) {
                translations.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
                }.getType()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        class_2477.method_10518(new class_2477(translations));
        ResourceManagerHelper.get(class_3264.field_14188).reload(manager);
        class_5617.class_5618 context = new class_5617.class_5618();
        class_1007 renderer = new class_1007(context);
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(class_1299.field_6097, renderer, new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public <T extends class_10017, M extends class_583<T>> void register(class_3887<T, M> featureRenderer) {
                renderer.method_4046((class_3887) featureRenderer);
            }
        }, context);
        playerRenderer = renderer;
    }

    // The assets folders of the class path, then of each pack; a later one's file replaces an earlier one's.
    private Map<class_2960, class_3298> findResources(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("assets"))) {
                if (url.getProtocol().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(url.toURI(), Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        // already open
                    }
                }
                roots.add(Path.of(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        packs.forEach(pack -> roots.add(pack.resolve("assets")));
        Map<class_2960, class_3298> found = new LinkedHashMap<>();
        for (Path root : roots) {
            if (!Files.isDirectory(root)) {
                continue;
            }
            try (Stream<Path> namespaces = Files.list(root)) {
                for (Path namespace : namespaces.toList()) {
                    Path folder = namespace.resolve(startingPath);
                    if (!Files.isDirectory(folder)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.walk(folder)) {
                        files.filter(Files::isRegularFile).forEach(file -> {
                            String name = namespace.getFileName().toString().replace("/", "");
                            class_2960 id = class_2960.method_12829(name + ":" + startingPath + "/" + folder.relativize(file).toString().replace('\\', '/'));
                            if (id != null && allowedPathPredicate.test(id)) {
                                found.put(id, new class_3298(file));
                            }
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
