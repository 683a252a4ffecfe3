// Stand-in for Fabric Loader's Mixin platform agent: answers the side (CLIENT) and keeps the phase
// switcher Mixin hands over in wire(), through which Knot enters the DEFAULT phase.
package net.fabricmc.loader.impl.launch;

import java.util.Collection;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.util.IConsumer;

public final class KnotPlatformAgent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
    static IConsumer<MixinEnvironment.Phase> phaseSwitch;

    @Override
    public void init() {
    }

    @Override
    public String getSideName() {
        return MixinEnvironment.Side.CLIENT.name();
    }

    @Override
    public Collection<IContainerHandle> getMixinContainers() {
        return null;
    }

    @Override
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phaseSwitch = phaseConsumer;
    }
}
