// Stand-in for Fabric Loader's mixin container handle: the one container, the class path.
package net.fabricmc.loader.impl.launch;

import java.util.Collection;
import java.util.List;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

public final class KnotContainerHandle implements IContainerHandle {
    @Override
    public String getId() {
        return "knot";
    }

    @Override
    public String getDescription() {
        return "the class path";
    }

    @Override
    public String getAttribute(String name) {
        return null;
    }

    @Override
    public Collection<IContainerHandle> getNestedContainers() {
        return List.of();
    }
}
