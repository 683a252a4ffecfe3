/*
 * Draws the item stored in a player's BackslotItemComponent, attached to the player model,
 * whenever the component's holding flag is clear. The matrix stack is pushed and moved onto a
 * model part. It is then shaped by the per-item values from BackSlotResourceCache, followed by
 * fixed adjustments chosen by the item's class, by bigItemsOnBackslot membership and by a few
 * specific ids. A single item render and a pop finish the step. Each step multiplies the current
 * matrix, so later offsets are measured in the already scaled and rotated frame, and the order of
 * the steps sets the final placement.
 */
package net.pririria.backslot.registry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1746;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1835;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_8685;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class BackslotFeatureRenderer extends class_3887<class_10055, class_591> {
    public BackslotFeatureRenderer(class_3883<class_10055, class_591> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_10055 playerEntityRenderState, float limbAngle, float limbDistance) {
        class_310 client = class_310.method_1551();
        class_918 itemRenderer = client.method_1480();

        // The render state is cast to reach its entity. If that entity is not a class_1657,
        // nothing is drawn.
        EntityRenderStateAddon addon = (EntityRenderStateAddon) playerEntityRenderState;
        if (addon.entity() instanceof class_1657 player) {

            class_591 playerModel = this.method_17165();

            BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(player);

                if (!backslotItemComponent.getIsHolding()){
                    class_1799 stack =  backslotItemComponent.getStack();
                    // These defaults equal the cache fallbacks, so a null baseId renders the same
                    // as an id with no registered values.
                    float xscale = 1f;
                    float yscale = 1f;
                    float zscale = 1f;
                    float xRotation = 0f;
                    float yRotation = 0f;
                    float zRotation = 0f;
                    float xPosition = 0f;
                    float yPosition = 0f;
                    float zPosition = 0f;
                    // baseId is parsed from the item's toString(). If that text is not a valid id,
                    // method_12829 returns null and the cache lookup is skipped.
                    class_2960 baseId = class_2960.method_12829(stack.method_7909().toString());
                    if (baseId != null) {
                        // The cache key wraps the path, so an id a:b is looked up as
                        // a:back_transforms/b.json.
                        class_2960 id = class_2960.method_60655(baseId.method_12836(), "back_transforms/" + baseId.method_12832() + ".json");
                        xscale = BackSlotResourceCache.getXScale(id);
                        yscale = BackSlotResourceCache.getYScale(id);
                        zscale = BackSlotResourceCache.getZScale(id);
                        xRotation = BackSlotResourceCache.getxRotation(id);
                        yRotation = BackSlotResourceCache.getyRotation(id);
                        zRotation = BackSlotResourceCache.getzRotation(id);
                        xPosition = BackSlotResourceCache.getxPosition(id);
                        yPosition = BackSlotResourceCache.getyPosition(id);
                        zPosition = BackSlotResourceCache.getzPosition(id);
                    }

                    // Every transform up to method_22909 stays inside this pushed entry and does
                    // not carry over to later rendering.
                    matrixStack.method_22903();
                    playerModel.field_3391.method_22703(matrixStack);

                    // Scale comes before the rotations and the translate, so the offsets are
                    // scaled too. For example, with xscale 2 and xPosition 0.1 the shift is 0.2 in
                    // the unscaled frame.
                    matrixStack.method_22905(xscale, yscale, zscale);

                    matrixStack.method_22907(class_7833.field_40714.rotationDegrees(xRotation));
                    matrixStack.method_22907(class_7833.field_40716.rotationDegrees(yRotation));
                    matrixStack.method_22907(class_7833.field_40718.rotationDegrees(zRotation));
                    matrixStack.method_46416(-xPosition, -yPosition, -zPosition);

                    matrixStack.method_22907(class_7833.field_40715.rotationDegrees(0.0F));

                    class_8685 skinTextures = playerEntityRenderState.field_53520;
                    if (skinTextures.comp_1627() != null && playerEntityRenderState.field_53532) {
                        matrixStack.method_22904(0.0, 0.0, 0.06);
                    }

                    // class_1819 items are adjusted twice: a 2x scale here and a 0.9x scale in
                    // their branch below, for a net 1.8x on top of any cache scale.
                    if (stack.method_7909() instanceof class_1819){
                        matrixStack.method_22904(0, -0.1, 0.15);
                        matrixStack.method_22905(2f, 2f, 2f);
                    }

                    // This 0.07 shift applies to every item when the slot check passes. class_1819
                    // items can receive another 0.07 in their own branch.
                    if (player.method_6084(class_1304.field_6174)){
                        matrixStack.method_22904(0, 0, 0.07);
                    }

                    class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
                    String idString = itemId.toString();
                    // This test uses the registry id string, independent of baseId. A big item
                    // that reaches the final else is scaled 1.8 and then 0.9, for a net 1.62x.
                    if (BackslotConfig.bigItemsOnBackslot.contains(idString)){
                        matrixStack.method_22904(0, -0.3, -0.1);
                        matrixStack.method_22905(1.8f, 1.8f, 1.8f);
                        if (stack.method_41409().method_40226(class_2960.method_12829("sea_weapons:nautilus_longsword"))){
                            matrixStack.method_22904(0.1, 0.12, -0.0);
                        }
                    }

                    // Exactly one of these branches renders the item, and their order sets
                    // precedence. For example, the anchor_hammer id is checked only for items that
                    // match none of the four classes before it.
                    if (stack.method_7909() instanceof class_1819){
                        matrixStack.method_22907(class_7833.field_40715.rotationDegrees(180));
                        matrixStack.method_22904(0, 0.3, 0.0);
                        matrixStack.method_22905(0.9f, 0.9f, 0.9f);
                        if (player.method_6084(class_1304.field_6174)){
                            matrixStack.method_22904(0, 0, 0.07);
                        }
                        itemRenderer.method_23178(stack, class_811.field_4319, light, class_4608.field_21444, matrixStack, vertexConsumerProvider, client.field_1687, 0);
                    }
                    else if (stack.method_7909() instanceof class_1746) {
                        // Only this branch rotates by render-state values, so the item follows
                        // them. For example, with field_53537 at 10 the rotation is 10 / 2.5 + 5 =
                        // 9 degrees.
                        matrixStack.method_22907(class_7833.field_40713.rotationDegrees(180));
                        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(playerEntityRenderState.field_53537 / 2.5f + 5));
                        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(playerEntityRenderState.field_53538));
                        matrixStack.method_22904(0, -0.95, -0.13);
                        matrixStack.method_22905(1.4f, 1.4f, 1.4f);
                        if (player.method_6084(class_1304.field_6174)){
                            matrixStack.method_22904(0, 0, -0.01);
                        }

                        itemRenderer.method_23178(stack, class_811.field_4319, light, class_4608.field_21444, matrixStack, vertexConsumerProvider, client.field_1687, 0);
                    }
                    else if (stack.method_7909() instanceof class_1835) {
                        // class_1835 items get a large fixed offset and a 45 degree turn, with no
                        // scale change.
                        matrixStack.method_22904(1.25, 0.65, 0.65);
                        matrixStack.method_22907(class_7833.field_40717.rotationDegrees(45));
                        itemRenderer.method_23178(stack, class_811.field_4315, light, class_4608.field_21444, matrixStack, vertexConsumerProvider, client.field_1687, 0);
                    }
                    else if (stack.method_7909() instanceof class_1747) {
                        matrixStack.method_22904(0, 0.3, 0.15);
                        matrixStack.method_22905(0.9f, 0.9f, 0.9f);
                        // class_1747 items share the default branch's offset and scale but are
                        // also turned 180 degrees about field_40716.
                        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180));
                        itemRenderer.method_23178(stack, class_811.field_4319, light, class_4608.field_21444, matrixStack, vertexConsumerProvider, client.field_1687, 0);
                    }
                    else if (stack.method_41409().method_40226(class_2960.method_12829("sea_weapons:anchor_hammer"))) {
                        matrixStack.method_22904(-0.3, 0, 0.18);
                        matrixStack.method_22907(class_7833.field_40717.rotationDegrees(45));
                        itemRenderer.method_23178(stack, class_811.field_4315, light, class_4608.field_21444, matrixStack, vertexConsumerProvider, client.field_1687, 0);
                    }
                    else {
                        matrixStack.method_22904(0, 0.3, 0.15);
                        matrixStack.method_22905(0.9f, 0.9f, 0.9f);
                        itemRenderer.method_23178(stack, class_811.field_4315, light, class_4608.field_21444, matrixStack, vertexConsumerProvider, client.field_1687, 0);
                    }
                    // Every branch above falls through to this pop, so each push is matched and
                    // the stack stays balanced.
                    matrixStack.method_22909();
                }
            }
        }
    }
