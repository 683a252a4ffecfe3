// Stand-in for Minecraft's ClientWorld (yarn net.minecraft.client.world.ClientWorld): the client's
// view of the world, which the stand-in game only hands to the item renderer.
package net.minecraft;

public class class_638 extends class_1937 {
    @Override
    public boolean method_8608() {
        return true;
    }
}
