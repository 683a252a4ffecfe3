// Stand-in for Minecraft's OverlayTexture (yarn net.minecraft.client.render.OverlayTexture).
package net.minecraft;

public final class class_4608 {
    // DEFAULT_UV: no hurt or white flash overlay (u 0, v 10)
    public static final int field_21444 = 10 << 16;
}
