// Stand-in for Minecraft's EntityRenderer (yarn net.minecraft.client.render.entity.EntityRenderer):
// fills a render state from an entity, then draws from the state.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    // createRenderState
    public abstract S method_55269();

    // getAndUpdateRenderState
    public final S method_62425(T entity, float tickDelta) {
        S state = method_55269();
        method_62354(entity, state, tickDelta);
        return state;
    }

    // updateRenderState: the position, age and name the game fills here are not drawn by the stand-in
    public void method_62354(T entity, S state, float tickDelta) {
    }

    // render
    public abstract void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light);
}
