/*
 * Runs scripted games through Game.play and checks the back slot's rules: swapping with G, the
 * config's white or black list, holding with X and ending it, the operator check and clear
 * commands, and keeping the item and holding flag through save, rejoin and death. lines.get(1) is
 * the first line after the join chat message, which the admin test shows at index 0.
 */
package net.pririria.backslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BackSlotTest {
    /**
     * Action bar text printed each time a swap is refused by the list.
     */
    static final String REFUSED = "[actionbar] This item can't go in your backslot";

    @Test
    void swapKeySwapsTheHandWithTheBackBothWays(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold diamond_sword", "press G", "status", "hold stone 5", "press G", "status", "hold air", "press G", "status");

        // After the first G the sword is on the back and the hand is empty; the second G trades
        // the stone in hand for the sword; after hold air empties the hand, the third G brings the
        // stone back and leaves only isholding in the component.
        assertEquals("[status] main=empty off=empty chest=empty selected=0:empty components=" + Game.back("diamond_sword", 1, false), lines.get(1));
        assertEquals("[status] main=minecraft:diamond_sword x1 off=empty chest=empty selected=0:minecraft:diamond_sword x1 components=" + Game.back("stone", 5, false), lines.get(2));
        assertEquals("[status] main=minecraft:stone x5 off=empty chest=empty selected=0:minecraft:stone x5 components=" + Game.emptyBack(false), lines.get(3));
    }

    @Test
    void blackListKeepsListedItemsAndTagsInHand(@TempDir Path run) throws Exception {
        // Only the tag list is set, so blacklistedFromBackslot keeps its default, which StartTest
        // shows starts with minecraft:shulker_box; the box is refused by that id and the pickaxe
        // by the c:tools tag.
        List<String> lines = Game.play(run, "{\"blacklistedItemTagsFromBackslot\": [\"c:tools\"]}",
                "hold shulker_box", "press G", "hold diamond_pickaxe", "press G", "status");

        assertEquals(List.of(REFUSED, REFUSED), lines.stream().filter(line -> line.startsWith("[actionbar]")).toList());
        assertTrue(Game.status(lines).startsWith("[status] main=minecraft:diamond_pickaxe x1"));
        assertTrue(Game.status(lines).endsWith(Game.emptyBack(false)));
    }

    @Test
    void whiteListTakesOnlyListedItemsAndTags(@TempDir Path run) throws Exception {
        // Only the id list is given, so whitelistedItemTagsInBackslot keeps its default c:tools,
        // which is why the diamond_pickaxe is taken while stone is refused.
        String config = "{\"whiteOrBlackList\": \"WHITE_LIST\", \"whitelistedInBackslot\": [\"minecraft:diamond\"]}";
        List<String> lines = Game.play(run, config, "hold stone", "press G", "status", "hold diamond_pickaxe", "press G", "status", "hold diamond", "press G", "status");

        assertEquals(REFUSED, lines.get(1));
        assertTrue(lines.get(2).endsWith(Game.emptyBack(false)));
        assertTrue(lines.get(3).endsWith(Game.back("diamond_pickaxe", 1, false)));
        assertTrue(lines.get(4).endsWith(Game.back("diamond", 1, false)));
    }

    @Test
    void holdKeyPutsTheBackItemInTheMainHand(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "press X", "status", "hold diamond_sword", "press G", "press X", "hold stone", "status",
                "press G", "status", "press X", "status");

        // X with nothing on the back starts no holding: isholding stays 0.
        assertTrue(lines.get(1).endsWith(Game.emptyBack(false)));
        // holding: a stack set in the selected slot goes on the back, and G does nothing
        assertEquals("[status] main=minecraft:stone x1 off=empty chest=empty selected=0:minecraft:stone x1 components=" + Game.back("stone", 1, true), lines.get(2));
        assertEquals(lines.get(2), lines.get(3));
        // The second X ends holding: the main hand shows the empty hotbar slot again while the
        // stone stays on the back.
        assertEquals("[status] main=empty off=empty chest=empty selected=0:empty components=" + Game.back("stone", 1, false), lines.get(4));
    }

    @Test
    void hotbarKeyStopsHolding(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold diamond_sword", "press G", "press X", "press 3", "status");

        // Key 3 selects slot index 2 and clears isholding, so the sword is no longer reported in
        // the hand.
        assertEquals("[status] main=empty off=empty chest=empty selected=2:empty components=" + Game.back("diamond_sword", 1, false), lines.get(1));
    }

    @Test
    void adminCommandsCheckAndClearWithPermission(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold diamond_sword", "press G", "/backslot_clear Player", "op 2", "join Alex",
                "/backslot_check Player", "/backslot_check Alex", "/backslot_clear Player", "/backslot_check Bob", "status");

        // Before op 2 the clear command is rejected as unknown; Alex's empty back is reported as 0
        // [Air]; the final status line is left out by subList.
        assertEquals(List.of("[chat] Player joined the game",
                "[chat] Unknown or incomplete command, see below for error",
                "[chat] backslot_clear Player<--[HERE]",
                "[chat] Alex joined the game",
                "[chat] Player Has 1 [Diamond Sword] In their Backslot ",
                "[chat] Alex Has 0 [Air] In their Backslot ",
                "[chat] Cleared 1 [Diamond Sword] From Player",
                "[chat] No player was found"), lines.subList(0, lines.size() - 1));
        assertTrue(Game.status(lines).endsWith(Game.emptyBack(false)));
    }

    @Test
    void backSlotIsSavedKeptOnRespawnAndHoldingEndsWhenEmpty(@TempDir Path run) throws Exception {
        List<String> lines = Game.play(run, null, "hold diamond_sword", "press G", "press X", "save", "rejoin", "status", "die", "status",
                "op 2", "/backslot_clear Player", "status", "tick", "status");

        // The saved player data carries the sword and isholding:1b under cardinal_components, with
        // an empty Inventory since the sword left the hand.
        assertTrue(lines.contains("[save] {Inventory:[],SelectedItemSlot:0,equipment:{},cardinal_components:" + Game.back("diamond_sword", 1, true) + "}"));
        List<String> statuses = lines.stream().filter(line -> line.startsWith("[status]")).toList();
        assertTrue(statuses.get(0).endsWith(Game.back("diamond_sword", 1, true)));
        assertTrue(statuses.get(1).endsWith(Game.back("diamond_sword", 1, true)));
        // Clearing empties the back but leaves isholding at 1 until the next tick resets it.
        assertTrue(statuses.get(2).endsWith(Game.emptyBack(true)));
        assertTrue(statuses.get(3).endsWith(Game.emptyBack(false)));
        assertFalse(lines.stream().anyMatch(line -> line.startsWith("[world] dropped")));
    }
}
