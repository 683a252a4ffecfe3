// Stand-in for MidnightLib's MidnightConfig: a config class's @Entry static fields are read
// from config/<modid>.json in the run folder; a missing file is written with the current values.
package eu.midnightdust.lib.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public abstract class MidnightConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Entry {
    }

    // Shows an entry in the config screen only while another entry has the given value.
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Condition {
        String requiredOption();

        String requiredValue();
    }

    public static void init(String modid, Class<? extends MidnightConfig> config) {
        Path file = Path.of("config", modid + ".json");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonObject json = GSON.fromJson(reader, JsonObject.class);
                    for (Field field : config.getFields()) {
                        if (field.isAnnotationPresent(Entry.class) && json != null && json.has(field.getName())) {
                            field.set(null, GSON.fromJson(json.get(field.getName()), field.getGenericType()));
                        }
                    }
                }
            } else {
                JsonObject json = new JsonObject();
                for (Field field : config.getFields()) {
                    if (field.isAnnotationPresent(Entry.class)) {
                        json.add(field.getName(), GSON.toJsonTree(field.get(null), field.getGenericType()));
                    }
                }
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    GSON.toJson(json, writer);
                }
            }
        } catch (IOException | IllegalAccessException | RuntimeException e) {
            // A failed read is only printed here and the file is left as is, while MidnightLib
            // writes the current values over a config it can't read.
            System.err.println("[MidnightConfig] Could not read " + file + ": " + e);
        }
    }
}
