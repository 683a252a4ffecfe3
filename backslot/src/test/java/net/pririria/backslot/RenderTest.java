/*
 * Runs scripted games and checks what the client draws for the back slot: its frame beside the
 * hotbar, where the back item sits by its kind, per-item transforms from a resource pack, and how
 * the cape moves. Render actions print lines tagged [hud] or [render], and drawn keeps those with
 * one prefix, in order.
 */
package net.pririria.backslot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderTest {
    static List<String> drawn(List<String> lines, String prefix) {
        return lines.stream().filter(line -> line.startsWith(prefix)).toList();
    }

    @Test
    void hudDrawsTheBackSlotBesideTheHotbar(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold diamond_sword", "press G", "render", "press X", "render", "press X", "press G", "render");

        // The back frame starts at x 304, where the 182-wide hotbar starting at 122 ends, and its
        // item sits at 314, 10 in, while a hotbar item at 125 sits 3 into its slot; holding adds a
        // selection sprite at 310 over the back frame.
        assertEquals(List.of(
                "[hud] sprite minecraft:hud/hotbar 122,218 182x22",
                "[hud] sprite minecraft:hud/hotbar_selection 121,217 24x23",
                "[hud] sprite minecraft:hud/hotbar_offhand_right 304,217 29x24",
                "[hud] item minecraft:diamond_sword 314,221",
                "[hud] sprite minecraft:hud/hotbar 122,218 182x22",
                "[hud] sprite minecraft:hud/hotbar_selection 121,217 24x23",
                "[hud] sprite minecraft:hud/hotbar_offhand_right 304,217 29x24",
                "[hud] sprite minecraft:hud/hotbar_selection 310,217 24x23",
                "[hud] item minecraft:diamond_sword 314,221",
                // taken out again: the back slot holds the empty stack, and nothing is drawn for it
                "[hud] sprite minecraft:hud/hotbar 122,218 182x22",
                "[hud] sprite minecraft:hud/hotbar_selection 121,217 24x23",
                "[hud] item minecraft:diamond_sword 125,221"), drawn(lines, "[hud]"));
    }

    @Test
    void backItemIsPlacedByItsKind(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, "{\"bigItemsOnBackslot\": [\"minecraft:diamond_pickaxe\"]}",
                "hold diamond_sword", "press G", "render", "hold shield", "press G", "render", "hold white_banner", "press G", "render",
                "hold trident", "press G", "render", "hold stone", "press G", "render", "hold diamond_pickaxe", "press G", "render",
                "press X", "render");

        // Seven renders give six lines: after the last X the pickaxe is held from the back and
        // nothing is drawn there; the pickaxe, listed in bigItemsOnBackslot, gets its own offset
        // rather than the sword's.
        assertEquals(List.of(
                "[render] item minecraft:diamond_sword none at 0.000,0.300,0.210",
                "[render] item minecraft:shield fixed at 0.000,0.500,0.210",
                "[render] item minecraft:white_banner fixed at 0.000,0.935,0.212",
                "[render] item minecraft:trident none at 1.250,0.650,0.710",
                "[render] item minecraft:stone fixed at 0.000,0.300,0.210",
                "[render] item minecraft:diamond_pickaxe none at 0.000,0.240,0.230"), drawn(lines, "[render] item"));
    }

    @Test
    void packTransformsMoveOnlyTheirItem(@TempDir Path run) throws Exception {
        Path transforms = Files.createDirectories(run.resolve("pack/assets/minecraft/back_transforms"));
        Files.writeString(transforms.resolve("diamond_sword.json"), "{\"xscale\": 2, \"yposition\": 0.5, \"zrotation\": 90}");
        List<String> lines = Game.play(run, null, "hold stone", "press G", "hold diamond_sword", "render", "press G", "render",
                "pack pack", "render", "press G", "render");

        // Loading the pack moves the sword from 0.000,0.300 to 0.400,0.000 with z kept, and the
        // stone swapped back in is drawn as before, so the file applies only to its own item.
        assertEquals(List.of(
                "[render] item minecraft:stone fixed at 0.000,0.300,0.210",
                "[render] item minecraft:diamond_sword none at 0.000,0.300,0.210",
                "[render] item minecraft:diamond_sword none at 0.400,0.000,0.210",
                "[render] item minecraft:stone fixed at 0.000,0.300,0.210"), drawn(lines, "[render] item"));
    }

    @Test
    void capeMakesRoomForTheBackItem(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "render", "hold diamond_sword", "press G", "render", "press X", "render",
                "press X", "hold white_banner", "press G", "render");

        // No back item and a held back item leave the cape flat, a sword on the back sets flap to
        // -8.0, and a banner on the back hides the cape.
        assertEquals(List.of(
                "[render] cape visible=true lean=0.0 flap=0.0 lean2=0.0",
                "[render] cape visible=true lean=0.0 flap=-8.0 lean2=0.0",
                "[render] cape visible=true lean=0.0 flap=0.0 lean2=0.0",
                "[render] cape visible=false lean=0.0 flap=0.0 lean2=0.0"), drawn(lines, "[render] cape"));
    }
}
