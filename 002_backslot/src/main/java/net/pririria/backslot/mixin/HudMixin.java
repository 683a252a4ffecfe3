/*
 * Draws one extra hotbar slot for the backslot item after the vanilla hotbar has been extracted,
 * so it sits on top of what vanilla drew. The slot goes on the main-arm side: left-handed players
 * get it left of the hotbar in the offhand-left frame, and others get it on the right in the
 * offhand-right frame. A selection frame is laid over it while the item is held, and nothing is
 * drawn when the backslot is empty.
 */
package net.pririria.backslot.mixin;

import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public abstract class HudMixin {
    /**
     * These are shadowed vanilla sprite identifiers; the static block at the end assigns them so
     * that the final fields are definitely assigned.
     */
    @Shadow
    private static final Identifier HOTBAR_OFFHAND_LEFT_SPRITE;
    @Shadow
    private static final Identifier HOTBAR_OFFHAND_RIGHT_SPRITE;
    @Shadow
    private static final Identifier HOTBAR_SELECTION_SPRITE;

    @Shadow
    protected abstract @Nullable Player getCameraPlayer();

    @Shadow
    protected abstract void extractSlot(GuiGraphicsExtractor graphics, int x, int y, DeltaTracker deltaTracker, Player player, ItemStack stack, int seed);

    @Inject(method = "extractItemHotbar", at = @At("TAIL"))
    public void renderBackslot(GuiGraphicsExtractor context, DeltaTracker tickCounter, CallbackInfo ci) {
        Player playerEntity = this.getCameraPlayer();
        // Without a camera player there is no backslot to read, so nothing is drawn.
        if (playerEntity == null) {
            return;
        }
        BackslotItemComponent backslotItemComponent = BackslotItemComponent.get(playerEntity);
        HumanoidArm arm = playerEntity.getMainArm();
        int centerX = context.guiWidth() / 2;
        // 182 is the hotbar width in GUI pixels; with a GUI width of 480, centerX is 240 and the
        // hotbar spans 149 to 331.
        int hotbarWidth = 182;
        int halfHotbarWidth = hotbarWidth / 2;
        if (!backslotItemComponent.getStack().isEmpty()) {
            if (arm == HumanoidArm.LEFT) {
                // For that width the left frame starts at 240 - 91 - 29 = 120, so its 29-pixel
                // width ends flush with the hotbar's left edge.
                context.blitSprite(RenderPipelines.GUI_TEXTURED, HOTBAR_OFFHAND_LEFT_SPRITE, centerX - halfHotbarWidth - 29, context.guiHeight() - 23, 29, 24);
                if (backslotItemComponent.getIsHolding()) {
                    context.blitSprite(RenderPipelines.GUI_TEXTURED, HOTBAR_SELECTION_SPRITE, centerX - halfHotbarWidth - 30, context.guiHeight() - 23, 24, 23);
                }
            } else {
                // The right frame starts flush at the hotbar's right edge, at x = 331.
                context.blitSprite(RenderPipelines.GUI_TEXTURED, HOTBAR_OFFHAND_RIGHT_SPRITE, centerX + halfHotbarWidth, context.guiHeight() - 23, 29, 24);
                if (backslotItemComponent.getIsHolding()) {
                    context.blitSprite(RenderPipelines.GUI_TEXTURED, HOTBAR_SELECTION_SPRITE, centerX + halfHotbarWidth + 6, context.guiHeight() - 23, 24, 23);
                }
            }

            // With 16-pixel items this puts the item 3 pixels above the bottom edge; the x offsets
            // of -26 and +10 place it inside the frames above, at 123 or 341 for a width of 480.
            int slotY = context.guiHeight() - 16 - 3;
            int seed = 1;

            if (arm == HumanoidArm.LEFT) {
                this.extractSlot(context, centerX - halfHotbarWidth - 26, slotY, tickCounter, playerEntity, backslotItemComponent.getStack(), seed++);
            } else {
                this.extractSlot(context, centerX + halfHotbarWidth + 10, slotY, tickCounter, playerEntity, backslotItemComponent.getStack(), seed++);
            }
        }
    }

    static {
        HOTBAR_OFFHAND_LEFT_SPRITE = Identifier.withDefaultNamespace("hud/hotbar_offhand_left");
        HOTBAR_OFFHAND_RIGHT_SPRITE = Identifier.withDefaultNamespace("hud/hotbar_offhand_right");
        HOTBAR_SELECTION_SPRITE = Identifier.withDefaultNamespace("hud/hotbar_selection");
    }
}
