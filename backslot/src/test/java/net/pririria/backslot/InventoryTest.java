/*
 * Runs scripted games that check how the back slot changes inventory handling: the selected stack
 * while holding, pickups, drops, death, the swap-hands key, equipping armour and throwing a
 * trident. Each test reads status lines whose main, off, chest and selected fields come before the
 * back component.
 */
package net.pririria.backslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryTest {
    @Test
    void selectedStackIsTheBackItemWhileHolding(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold diamond_sword", "press G", "press X", "status");

        // After G the hotbar slot is empty, yet while holding the selected slot reports the sword
        // from the back.
        assertTrue(lines.get(1).contains(" selected=0:minecraft:diamond_sword x1 "));
    }

    @Test
    void pickupFillsTheBackStackFirst(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold diamond 60", "press G", "pickup diamond 10", "pickup stone 3", "status");

        // what the back stack has no room for goes on into the inventory
        assertEquals(List.of("[world] picked up minecraft:diamond x10", "[world] picked up minecraft:stone x3"), lines.subList(1, 3));
        // 60 + 10 diamonds: 4 top the back stack up to 64 and the other 6 fill the empty selected
        // slot; the stone is picked up but shows in none of the status fields.
        assertEquals("[status] main=minecraft:diamond x6 off=empty chest=empty selected=0:minecraft:diamond x6 components=" + Game.back("diamond", 64, false), lines.get(3));
    }

    @Test
    void dropWhileHoldingTakesFromTheBackStack(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold stone 2", "hold diamond 5", "press G", "hold stone 2", "press X", "drop", "status", "drop all", "status");

        // Hold diamond 5 replaced the first stone, so the back has 5 diamonds; while holding, drop
        // takes one from the back, not from the stone in the hotbar slot.
        assertEquals("[world] dropped minecraft:diamond x1", lines.get(1));
        assertTrue(lines.get(2).endsWith(Game.back("diamond", 4, true)));
        assertEquals("[world] dropped minecraft:diamond x4", lines.get(3));
        // Right after drop all the back is empty but isholding is still 1.
        assertTrue(lines.get(4).endsWith(Game.emptyBack(true)));
    }

    @Test
    void deathDropsTheBackItemOnlyWhenConfigured(@TempDir Path kept, @TempDir Path dropped) throws Exception {
        List<String> keep = Game.play(kept, null, "hold diamond_sword", "press G", "die", "status");
        List<String> drop = Game.play(dropped, "{\"shouldDropBackslotItem\": true}", "hold diamond_sword", "press G", "hold stone", "die", "status");

        assertFalse(keep.stream().anyMatch(line -> line.startsWith("[world]")));
        assertTrue(Game.status(keep).endsWith(Game.back("diamond_sword", 1, false)));
        // With shouldDropBackslotItem the back item drops ahead of the hand item and the back is
        // empty after respawn; by default nothing drops and the sword stays.
        assertEquals(List.of("[world] dropped minecraft:diamond_sword x1", "[world] dropped minecraft:stone x1"), drop.subList(2, 4));
        assertTrue(Game.status(drop).endsWith(Game.emptyBack(false)));
    }

    @Test
    void swapHandsDoesNothingWhileHolding(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold stone", "press F", "status", "hold diamond_sword", "press G", "press X", "press F", "status");

        assertTrue(lines.get(1).startsWith("[status] main=empty off=minecraft:stone x1 "));
        // While holding, F changes nothing: the sword from the back stays the main hand and the
        // stone stays in the off hand.
        assertTrue(lines.get(2).startsWith("[status] main=minecraft:diamond_sword x1 off=minecraft:stone x1 "));
        assertTrue(lines.get(2).endsWith(Game.back("diamond_sword", 1, true)));
    }

    @Test
    void equippingFromTheBackIsRefused(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold iron_chestplate", "press G", "press X", "use", "status", "press X", "press G", "use", "status");

        assertEquals("[actionbar] Can't equip an item held from your backslot", lines.get(1));
        assertTrue(lines.get(2).contains(" chest=empty "));
        assertTrue(lines.get(2).endsWith(Game.back("iron_chestplate", 1, true)));
        // After X and G put the chestplate back in the hand, use equips it and empties the hand.
        assertTrue(lines.get(3).startsWith("[status] main=empty off=empty chest=minecraft:iron_chestplate x1 "));
    }

    @Test
    void releasedTridentLeavesTheBackUnlessRiptide(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold trident", "press G", "press X", "use", "release", "status",
                "tick", "hold trident", "enchant riptide", "press G", "press X", "use", "release", "status");

        assertEquals("[world] thrown minecraft:trident", lines.get(1));
        // A thrown trident leaves the back empty with isholding still 1; with riptide the trident
        // is not thrown and stays on the back with its enchantment kept.
        assertTrue(lines.get(2).endsWith(Game.emptyBack(true)));
        assertEquals("[world] riptide Player", lines.get(3));
        assertTrue(lines.get(4).endsWith("{item:{id:\"minecraft:trident\",count:1,components:{\"minecraft:enchantments\":{\"minecraft:riptide\":1}}},isholding:1b}}"));
    }
}
