// Stand-in for Fabric Loader's Knot launcher: finds the mods' fabric.mod.json files, boots Mixin and
// MixinExtras with the configs they list, then starts the game through the transforming class loader.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Knot {
    static KnotClassLoader loader;

    private Knot() {
    }

    public static void main(String[] args) throws Throwable {
        List<String> configs = mixinConfigs();
        loader = new KnotClassLoader(classPath(), Knot.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        MixinBootstrap.init();
        for (String config : configs) {
            Mixins.addConfiguration(config);
        }
        KnotPlatformAgent.phaseSwitch.accept(MixinEnvironment.Phase.DEFAULT);
        loader.transformer = ((KnotMixinService) MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        Class<?> main = loader.loadClass("net.minecraft.client.main.Main");
        try {
            main.getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // The "mixins" entries of every fabric.mod.json: a config name, or {"config": ..., "environment": ...}.
    private static List<String> mixinConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        Enumeration<URL> mods = ClassLoader.getSystemResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            JsonObject mod;
            try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (!mod.has("mixins")) {
                continue;
            }
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                if (entry.isJsonPrimitive()) {
                    configs.add(entry.getAsString());
                    continue;
                }
                JsonObject object = entry.getAsJsonObject();
                String environment = object.has("environment") ? object.get("environment").getAsString() : "*";
                if (!environment.equals("server")) {
                    configs.add(object.get("config").getAsString());
                }
            }
        }
        return configs;
    }

    private static URL[] classPath() throws IOException {
        String[] entries = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[entries.length];
        for (int i = 0; i < entries.length; i++) {
            urls[i] = Path.of(entries[i]).toUri().toURL();
        }
        return urls;
    }
}
