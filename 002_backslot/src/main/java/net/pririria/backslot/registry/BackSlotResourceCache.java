/*
 * Keeps per-item back-slot display settings in static maps keyed by Identifier. The settings are
 * rotation, position and scale on each axis, two model strings, a body part name and two boolean
 * flags. The register methods store values, and the getters fall back to a fixed default when an
 * id has no entry: 0 for rotation and position, 1 for scale, an empty string for the texts, and
 * true for both flags. clear empties every map, so a caller reloading the settings can clear first
 * and then register again.
 */
package net.pririria.backslot.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class BackSlotResourceCache {
    /**
     * Each setting lives in its own map, so an id can have entries in some maps and not others,
     * and each getter falls back to its default on its own.
     */
    private static final Map<Identifier, Float> XROT_MAP = new HashMap<>();
    private static final Map<Identifier, Float> YROT_MAP = new HashMap<>();
    private static final Map<Identifier, Float> ZROT_MAP = new HashMap<>();
    private static final Map<Identifier, Float> XPOS_MAP = new HashMap<>();
    private static final Map<Identifier, Float> YPOS_MAP = new HashMap<>();
    private static final Map<Identifier, Float> ZPOS_MAP = new HashMap<>();
    private static final Map<Identifier, Float> XSCALE_MAP = new HashMap<>();
    private static final Map<Identifier, Float> YSCALE_MAP = new HashMap<>();
    private static final Map<Identifier, Float> ZSCALE_MAP = new HashMap<>();
    private static final Map<Identifier, String> BACKSLOT_MODEL_MAP = new HashMap<>();
    private static final Map<Identifier, String> BACKSLOT_MODEL_ARMORED_MAP = new HashMap<>();
    private static final Map<Identifier, String> BODY_PART_MAP = new HashMap<>();
    /**
     * Unlike the numeric maps, these two boolean maps default to true.
     */
    private static final Map<Identifier, Boolean> RELOCATE_WITH_CHESTPLATE_MAP = new HashMap<>();
    private static final Map<Identifier, Boolean> MAY_SWAY_MAP = new HashMap<>();

    /**
     * After clearing, every lookup returns its default until entries are registered again.
     */
    public static void clear() {
        XROT_MAP.clear();
        YROT_MAP.clear();
        ZROT_MAP.clear();
        YROT_MAP.clear();
        XPOS_MAP.clear();
        YPOS_MAP.clear();
        ZPOS_MAP.clear();
        XSCALE_MAP.clear();
        YSCALE_MAP.clear();
        ZSCALE_MAP.clear();
        BACKSLOT_MODEL_MAP.clear();
        BACKSLOT_MODEL_ARMORED_MAP.clear();
        BODY_PART_MAP.clear();
        RELOCATE_WITH_CHESTPLATE_MAP.clear();
        MAY_SWAY_MAP.clear();
    }

    /**
     * Every register method is a plain put, so a later call for the same id replaces the earlier
     * value.
     */
    public static void registerXrotation(Identifier id, float xRotation) {
        XROT_MAP.put(id, xRotation);
    }

    public static void registerYrotation(Identifier id, float yRotation) {
        YROT_MAP.put(id, yRotation);
    }

    public static void registerZrotation(Identifier id, float zRotation) {
        ZROT_MAP.put(id, zRotation);
    }

    public static void registerXposition(Identifier id, float xPosition) {
        XPOS_MAP.put(id, xPosition);
    }

    public static void registerYposition(Identifier id, float yPosition) {
        YPOS_MAP.put(id, yPosition);
    }

    public static void registerZposition(Identifier id, float zPosition) {
        ZPOS_MAP.put(id, zPosition);
    }

    public static void registerXScale(Identifier id, float scale) {
        XSCALE_MAP.put(id, scale);
    }

    public static void registerYScale(Identifier id, float scale) {
        YSCALE_MAP.put(id, scale);
    }

    public static void registerZScale(Identifier id, float scale) {
        ZSCALE_MAP.put(id, scale);
    }

    public static void registerBackslotModel(Identifier id, String model) {
        BACKSLOT_MODEL_MAP.put(id, model);
    }

    public static void registerBackslotModelArmored(Identifier id, String model) {
        BACKSLOT_MODEL_ARMORED_MAP.put(id, model);
    }

    public static void registerBodyPart(Identifier id, String bodyPart) {
        BODY_PART_MAP.put(id, bodyPart);
    }

    public static void registerRelocateWithChestplate(Identifier id, boolean relocate) {
        RELOCATE_WITH_CHESTPLATE_MAP.put(id, relocate);
    }

    public static void registerMaySway(Identifier id, boolean shouldSway) {
        MAY_SWAY_MAP.put(id, shouldSway);
    }

    /**
     * Lookups use Identifier equality, so an id built separately with the same namespace and path
     * finds the entry. Example: an id registered only with registerXScale(id, 2.0F) gives
     * getXScale 2.0, getYScale 1.0 and getxRotation 0.0.
     */
    public static float getxRotation(Identifier id) {
        return XROT_MAP.getOrDefault(id, 0.0F);
    }

    public static float getyRotation(Identifier id) {
        return YROT_MAP.getOrDefault(id, 0.0F);
    }

    public static float getzRotation(Identifier id) {
        return ZROT_MAP.getOrDefault(id, 0.0F);
    }

    public static float getxPosition(Identifier id) {
        return XPOS_MAP.getOrDefault(id, 0.0F);
    }

    public static float getyPosition(Identifier id) {
        return YPOS_MAP.getOrDefault(id, 0.0F);
    }

    public static float getzPosition(Identifier id) {
        return ZPOS_MAP.getOrDefault(id, 0.0F);
    }

    /**
     * Scale defaults to 1, so an unregistered axis keeps its size rather than shrinking to zero.
     */
    public static float getXScale(Identifier id) {
        return XSCALE_MAP.getOrDefault(id, 1.0F);
    }

    public static float getYScale(Identifier id) {
        return YSCALE_MAP.getOrDefault(id, 1.0F);
    }

    public static float getZScale(Identifier id) {
        return ZSCALE_MAP.getOrDefault(id, 1.0F);
    }

    /**
     * The three text getters return an empty string for an id that has no registered entry.
     */
    public static String getBackslotModel(Identifier id) {
        return BACKSLOT_MODEL_MAP.getOrDefault(id, "");
    }

    public static String getBackslotModelArmored(Identifier id) {
        return BACKSLOT_MODEL_ARMORED_MAP.getOrDefault(id, "");
    }

    public static String getBodyPart(Identifier id) {
        return BODY_PART_MAP.getOrDefault(id, "");
    }

    /**
     * For an unregistered id both flag getters return true, so the flag is off only for ids
     * explicitly registered with false.
     */
    public static boolean getRelocateWithChestplate(Identifier id) {
        return RELOCATE_WITH_CHESTPLATE_MAP.getOrDefault(id, true);
    }

    public static boolean getMaySway(Identifier id) {
        return MAY_SWAY_MAP.getOrDefault(id, true);
    }

}
