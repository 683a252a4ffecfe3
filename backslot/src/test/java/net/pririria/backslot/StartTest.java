/*
 * Checks that a first run without a config file starts with an empty back and writes
 * config/backslot.json with the defaults the other tests rely on.
 */
package net.pririria.backslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void firstStartWritesTheConfigDefaults(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "status");

        assertTrue(lines.contains("[status] main=empty off=empty chest=empty selected=0:empty components=" + Game.emptyBack(false)));
        // The file exists because MidnightConfig.init writes the current entry values when none is
        // found; each list is checked only by its first element.
        JsonObject config = JsonParser.parseString(Files.readString(run.resolve("config/backslot.json"))).getAsJsonObject();
        assertEquals("BLACK_LIST", config.get("whiteOrBlackList").getAsString());
        assertEquals("minecraft:shulker_box", config.getAsJsonArray("blacklistedFromBackslot").get(0).getAsString());
        assertEquals("c:tools", config.getAsJsonArray("whitelistedItemTagsInBackslot").get(0).getAsString());
        assertEquals(false, config.get("shouldDropBackslotItem").getAsBoolean());
    }
}
