// Stand-in for Minecraft's PlayerEntityRenderer (yarn net.minecraft.client.render.entity.PlayerEntityRenderer):
// fills the player's skin and cape into its state; its own layer is the cape. A player standing
// still has its cape hanging straight down (no lean or flap).
package net.minecraft;

public class class_1007 extends class_922<class_746, class_10055, class_591> {
    public class_1007(class_5617.class_5618 context) {
        super(new class_591());
        method_4046(new class_972(this));
    }

    @Override
    public class_10055 method_55269() {
        return new class_10055();
    }

    @Override
    public void method_62354(class_746 player, class_10055 state, float tickDelta) {
        super.method_62354(player, state, tickDelta);
        state.field_53520 = player.method_52814();
        state.field_53532 = true;
        state.field_53536 = 0.0F;
        state.field_53537 = 0.0F;
        state.field_53538 = 0.0F;
    }
}
