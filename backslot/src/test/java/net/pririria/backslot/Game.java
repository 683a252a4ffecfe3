/*
 * Writes an optional config, starts a new JVM through Fabric Loader's Knot main class with the
 * test classpath and the run folder as working directory, feeds the actions as lines on standard
 * input, and returns standard output split into lines; back and emptyBack build the expected
 * component text.
 */
package net.pririria.backslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Plays the stand-in game in a fresh JVM, started as the loader starts it, in a run folder of the test's
final class Game {
    static List<String> play(Path run, String config, String... actions) throws IOException, InterruptedException {
        if (config != null) {
            Files.createDirectories(run.resolve("config"));
            // The JSON is written as given, so keys it leaves out keep their field defaults in
            // MidnightConfig.init.
            Files.writeString(run.resolve("config/backslot.json"), config);
        }
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.Knot")
                .directory(run.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (OutputStream input = game.getOutputStream()) {
            input.write(String.join("\n", actions).getBytes(StandardCharsets.UTF_8));
        }
        // Output is read to its end before waitFor, so a long output can't fill the pipe and stall
        // the game.
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(game.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, game.exitValue(), output);
        return output.lines().toList();
    }

    // The last status line
    static String status(List<String> lines) {
        return lines.stream().filter(line -> line.startsWith("[status]")).reduce((a, b) -> b).orElseThrow();
    }

    static String back(String item, int count, boolean holding) {
        // For example back("stone", 5, false) gives
        // {"backslot:backslot_item_component":{item:{id:"minecraft:stone",count:5},isholding:0b}}.
        return "{\"backslot:backslot_item_component\":{item:{id:\"minecraft:" + item + "\",count:" + count + "},isholding:" + (holding ? 1 : 0) + "b}}";
    }

    static String emptyBack(boolean holding) {
        return "{\"backslot:backslot_item_component\":{isholding:" + (holding ? 1 : 0) + "b}}";
    }
}
