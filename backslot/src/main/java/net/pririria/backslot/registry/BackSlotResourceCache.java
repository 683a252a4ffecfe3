/*
 * Holds per-item render transforms in nine static maps keyed by an id: rotation, position and
 * scale, each on three axes. Each register method writes one value and each getter reads it back.
 * Missing entries fall back to 0 for rotation and position and to 1 for scale, so an id with
 * nothing registered gets an unchanged transform. clear() returns every id to those defaults.
 */
package net.pririria.backslot.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class BackSlotResourceCache {

    /**
     * Rotation values are in degrees, since BackslotFeatureRenderer passes them to
     * rotationDegrees.
     */
    private static final Map<class_2960, Float> XROT_MAP = new HashMap<>();
    private static final Map<class_2960, Float> YROT_MAP = new HashMap<>();
    private static final Map<class_2960, Float> ZROT_MAP = new HashMap<>();

    /**
     * The renderer applies position values negated, so a stored 0.2 moves the item by -0.2 on that
     * axis.
     */
    private static final Map<class_2960, Float> XPOS_MAP = new HashMap<>();
    private static final Map<class_2960, Float> YPOS_MAP = new HashMap<>();
    private static final Map<class_2960, Float> ZPOS_MAP = new HashMap<>();

    private static final Map<class_2960, Float> XSCALE_MAP = new HashMap<>();
    private static final Map<class_2960, Float> YSCALE_MAP = new HashMap<>();
    private static final Map<class_2960, Float> ZSCALE_MAP = new HashMap<>();

    /**
     * After this, every getter returns its default until values are registered again.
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
    }

    /**
     * put replaces any earlier value for the same id, so the last registration wins.
     */
    public static void registerXrotation(class_2960 id, float xRotation) {
        XROT_MAP.put(id, xRotation );
    }

    public static void registerYrotation(class_2960 id, float yRotation) {
        YROT_MAP.put(id, yRotation );
    }

    public static void registerZrotation(class_2960 id, float zRotation) {
        ZROT_MAP.put(id, zRotation );
    }

    public static void registerXposition(class_2960 id, float xPosition) {
        XPOS_MAP.put(id, xPosition );
    }

    public static void registerYposition(class_2960 id, float yPosition) {
        YPOS_MAP.put(id, yPosition );
    }

    public static void registerZposition(class_2960 id, float zPosition) {
        ZPOS_MAP.put(id, zPosition );
    }

    public static void registerXScale(class_2960 id, float scale) {
        XSCALE_MAP.put(id, scale );
    }

    public static void registerYScale(class_2960 id, float scale) {
        YSCALE_MAP.put(id, scale );
    }

    public static void registerZScale(class_2960 id, float scale) {
        ZSCALE_MAP.put(id, scale );
    }

    /**
     * A missing id gives 0 degrees, which means no rotation on that axis.
     */
    public static float getxRotation(class_2960 id) {
        return XROT_MAP.getOrDefault(id, 0.0f);
    }
    public static float getyRotation(class_2960 id) {
        return YROT_MAP.getOrDefault(id, 0.0f);
    }
    public static float getzRotation(class_2960 id) {
        return ZROT_MAP.getOrDefault(id, 0.0f);
    }

    public static float getxPosition(class_2960 id) {
        return XPOS_MAP.getOrDefault(id, 0.0f);
    }
    public static float getyPosition(class_2960 id) {
        return YPOS_MAP.getOrDefault(id, 0.0f);
    }
    public static float getzPosition(class_2960 id) {
        return ZPOS_MAP.getOrDefault(id, 0.0f);
    }

    /**
     * A missing id gives 1f rather than 0, so an unregistered item keeps its size instead of
     * collapsing to nothing.
     */
    public static float getXScale(class_2960 id) {
        return XSCALE_MAP.getOrDefault(id, 1f);
    }
    public static float getYScale(class_2960 id) {
        return YSCALE_MAP.getOrDefault(id, 1f);
    }
    public static float getZScale(class_2960 id) {
        return ZSCALE_MAP.getOrDefault(id, 1f);
    }
}
