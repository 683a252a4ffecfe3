/*
 * Declares the Backslot settings as static fields that MidnightConfig manages through @Entry.
 * whiteOrBlackList selects which pair of lists SwapItemPayload consults. In each pair, item ids
 * are compared as full strings with the registry id, and tag names are parsed into item tag keys.
 * bigItemsOnBackslot is read by BackslotFeatureRenderer to enlarge and shift the items it lists.
 */
package net.pririria.backslot.registry;

import eu.midnightdust.lib.config.MidnightConfig;

import java.util.Arrays;
import java.util.List;

public class BackslotConfig extends MidnightConfig {

    /**
     * SwapItemPayload tests each of these two constants explicitly, and any other value would make
     * its swap branch do nothing.
     */
    public enum WhiteOrBlackList {
        WHITE_LIST,
        BLACK_LIST
    }

    @Entry public static WhiteOrBlackList whiteOrBlackList = WhiteOrBlackList.BLACK_LIST;

    @Condition(requiredOption = "backslot:whiteOrBlackList", requiredValue = "BLACK_LIST")
    @Entry public static List<String> blacklistedFromBackslot = Arrays.asList("minecraft:shulker_box", "minecraft:blue_shulker_box", "minecraft:brown_shulker_box", "minecraft:cyan_shulker_box", "minecraft:gray_shulker_box", "minecraft:green_shulker_box", "minecraft:light_blue_shulker_box", "minecraft:light_gray_shulker_box", "minecraft:lime_shulker_box", "minecraft:magenta_shulker_box", "minecraft:orange_shulker_box", "minecraft:pink_shulker_box", "minecraft:purple_shulker_box", "minecraft:red_shulker_box", "minecraft:white_shulker_box", "minecraft:yellow_shulker_box", "minecraft:black_shulker_box");
    @Condition(requiredOption = "backslot:whiteOrBlackList", requiredValue = "BLACK_LIST")
    @Entry public static List<String> blacklistedItemTagsFromBackslot = Arrays.asList();

    @Condition(requiredOption = "backslot:whiteOrBlackList", requiredValue = "WHITE_LIST")
    @Entry public static List<String> whitelistedInBackslot = Arrays.asList();

    /**
     * Tags match by membership, so the default c:tools admits every item in that tag without
     * listing any ids.
     */
    @Condition(requiredOption = "backslot:whiteOrBlackList", requiredValue = "WHITE_LIST")
    @Entry public static List<String> whitelistedItemTagsInBackslot = Arrays.asList("c:tools");

    /**
     * Matching items get an extra offset and a 1.8x scale in the renderer.
     */
    @Entry public static List<String> bigItemsOnBackslot = Arrays.asList("reeling_scythes:diamond_scythe", "reeling_scythes:diamond_double_axe", "reeling_scythes:netherite_scythe", "reeling_scythes:netherite_double_axe", "sea_weapons:nautilus_longsword", "amarite:amarite_longsword", "daggerlance:daggerlance", "starbound:starry_goliath");

    @Entry public static boolean shouldDropBackslotItem = false;

}
