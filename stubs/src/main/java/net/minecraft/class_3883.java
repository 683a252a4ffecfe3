// Stand-in for Minecraft's FeatureRendererContext (yarn
// net.minecraft.client.render.entity.feature.FeatureRendererContext): the renderer a feature layer belongs to.
package net.minecraft;

public interface class_3883<S extends class_10017, M extends class_583<? super S>> {
    // getModel
    M method_4038();
}
