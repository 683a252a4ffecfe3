// Stand-in for Cardinal Components' RespawnCopyStrategy: what a player's component keeps when
// the player respawns. ALWAYS_COPY copies the data in every case.
package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;

import net.minecraft.class_2487;
import net.minecraft.class_7225;

@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to, registryLookup, lossless, keepInventory) -> {
        class_2487 tag = new class_2487();
        from.writeToNbt(tag, registryLookup);
        to.readFromNbt(tag, registryLookup);
    };

    void copyForRespawn(C from, C to, class_7225.class_7874 registryLookup, boolean lossless, boolean keepInventory);
}
