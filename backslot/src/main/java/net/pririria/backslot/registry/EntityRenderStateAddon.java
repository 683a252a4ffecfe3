/*
 * Lets a render state store and return the entity it describes.
 */
package net.pririria.backslot.registry;

import net.minecraft.class_1297;

public interface EntityRenderStateAddon {
    class_1297 entity();
    void backslotMod$entity(class_1297 entity);
}
