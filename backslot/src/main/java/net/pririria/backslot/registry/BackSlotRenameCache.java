/*
 * Keeps the same set of back-slot display settings as BackSlotResourceCache, but keyed by plain
 * strings instead of Identifiers, in separate static maps. The register methods overwrite per key,
 * the getters return the same defaults (0 for rotation and position, 1 for scale, an empty string
 * for the texts, true for the flags), and clear empties all of the maps. The two caches share no
 * state, so an entry here never affects lookups there.
 */
package net.pririria.backslot.registry;

import java.util.HashMap;
import java.util.Map;

public class BackSlotRenameCache {
    /**
     * Keys are compared with String.equals, so a match must be exact, including case and
     * whitespace: "Sword" and "sword" are separate entries.
     */
    private static final Map<String, Float> XROT_MAP = new HashMap<>();
    private static final Map<String, Float> YROT_MAP = new HashMap<>();
    private static final Map<String, Float> ZROT_MAP = new HashMap<>();
    private static final Map<String, Float> XPOS_MAP = new HashMap<>();
    private static final Map<String, Float> YPOS_MAP = new HashMap<>();
    private static final Map<String, Float> ZPOS_MAP = new HashMap<>();
    private static final Map<String, Float> XSCALE_MAP = new HashMap<>();
    private static final Map<String, Float> YSCALE_MAP = new HashMap<>();
    private static final Map<String, Float> ZSCALE_MAP = new HashMap<>();
    private static final Map<String, String> BACKSLOT_MODEL_MAP = new HashMap<>();
    private static final Map<String, String> BACKSLOT_MODEL_ARMORED_MAP = new HashMap<>();
    private static final Map<String, String> BODY_PART_MAP = new HashMap<>();
    /**
     * These flags read as true for any key never registered.
     */
    private static final Map<String, Boolean> RELOCATE_WITH_CHESTPLATE_MAP = new HashMap<>();
    private static final Map<String, Boolean> MAY_SWAY_MAP = new HashMap<>();

    /**
     * Every map is emptied, so until new registrations arrive all getters return their defaults.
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
     * A repeated registration for the same key replaces the previous value.
     */
    public static void registerXrotation(String id, float xRotation) {
        XROT_MAP.put(id, xRotation);
    }

    public static void registerYrotation(String id, float yRotation) {
        YROT_MAP.put(id, yRotation);
    }

    public static void registerZrotation(String id, float zRotation) {
        ZROT_MAP.put(id, zRotation);
    }

    public static void registerXposition(String id, float xPosition) {
        XPOS_MAP.put(id, xPosition);
    }

    public static void registerYposition(String id, float yPosition) {
        YPOS_MAP.put(id, yPosition);
    }

    public static void registerZposition(String id, float zPosition) {
        ZPOS_MAP.put(id, zPosition);
    }

    public static void registerXScale(String id, float scale) {
        XSCALE_MAP.put(id, scale);
    }

    public static void registerYScale(String id, float scale) {
        YSCALE_MAP.put(id, scale);
    }

    public static void registerZScale(String id, float scale) {
        ZSCALE_MAP.put(id, scale);
    }

    public static void registerBackslotModel(String id, String model) {
        BACKSLOT_MODEL_MAP.put(id, model);
    }

    public static void registerBackslotModelArmored(String id, String model) {
        BACKSLOT_MODEL_ARMORED_MAP.put(id, model);
    }

    public static void registerBodyPart(String id, String bodyPart) {
        BODY_PART_MAP.put(id, bodyPart);
    }

    public static void registerRelocateWithChestplate(String id, boolean relocate) {
        RELOCATE_WITH_CHESTPLATE_MAP.put(id, relocate);
    }

    public static void registerMaySway(String id, boolean shouldSway) {
        MAY_SWAY_MAP.put(id, shouldSway);
    }

    /**
     * Example: after registerXrotation("a", 45F) only, getxRotation("a") is 45, while
     * getyRotation("a") and getxRotation("b") are 0.
     */
    public static float getxRotation(String id) {
        return XROT_MAP.getOrDefault(id, 0.0F);
    }

    public static float getyRotation(String id) {
        return YROT_MAP.getOrDefault(id, 0.0F);
    }

    public static float getzRotation(String id) {
        return ZROT_MAP.getOrDefault(id, 0.0F);
    }

    public static float getxPosition(String id) {
        return XPOS_MAP.getOrDefault(id, 0.0F);
    }

    public static float getyPosition(String id) {
        return YPOS_MAP.getOrDefault(id, 0.0F);
    }

    public static float getzPosition(String id) {
        return ZPOS_MAP.getOrDefault(id, 0.0F);
    }

    /**
     * The scale getters fall back to 1 for each axis separately, so registering only the X scale
     * leaves Y and Z at 1.
     */
    public static float getXScale(String id) {
        return XSCALE_MAP.getOrDefault(id, 1.0F);
    }

    public static float getYScale(String id) {
        return YSCALE_MAP.getOrDefault(id, 1.0F);
    }

    public static float getZScale(String id) {
        return ZSCALE_MAP.getOrDefault(id, 1.0F);
    }

    /**
     * A key with no registered model text yields an empty string rather than null.
     */
    public static String getBackslotModel(String id) {
        return BACKSLOT_MODEL_MAP.getOrDefault(id, "");
    }

    public static String getBackslotModelArmored(String id) {
        return BACKSLOT_MODEL_ARMORED_MAP.getOrDefault(id, "");
    }

    public static String getBodyPart(String id) {
        return BODY_PART_MAP.getOrDefault(id, "");
    }

    /**
     * A key gets false here only if registerRelocateWithChestplate was called with false for it.
     */
    public static boolean getRelocateWithChestplate(String id) {
        return RELOCATE_WITH_CHESTPLATE_MAP.getOrDefault(id, true);
    }

    public static boolean getMaySway(String id) {
        return MAY_SWAY_MAP.getOrDefault(id, true);
    }

}
