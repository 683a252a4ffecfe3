// Stand-in for Minecraft's PlayerEntityRenderState (yarn
// net.minecraft.client.render.entity.state.PlayerEntityRenderState): the skin and the cape's state.
package net.minecraft;

public class class_10055 extends class_10017 {
    public class_8685 field_53520;
    public boolean field_53532;
    public float field_53536;
    public float field_53537;
    public float field_53538;
}
