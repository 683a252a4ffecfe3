/*
 * Swaps the player's main-hand item with the back-slot item when the server receives an empty swap
 * packet. The receiver checks a non-empty main-hand item against BackslotConfig's id and tag
 * lists, in either blacklist or whitelist mode, and refuses with an action-bar message when the
 * item is not allowed. A swap stores a copy of the hand stack in the back slot and fires
 * onPutInBackslot for it. It then puts a copy of the old back-slot stack into the main hand and
 * fires onTakenOutOfBackslot. No swap or message happens while the holding flag is set. The
 * component is synced at the end of every call.
 */
package net.pririria.backslot.payload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.backslot.registry.BackslotConfig;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.ModComponentRegistry;
import net.pririria.backslot.registry.item.BackslotItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record SwapItemPayload() implements CustomPacketPayload {

    public static CustomPacketPayload.Type<SwapItemPayload> ID = new Type<>(Identifier.fromNamespaceAndPath("backslot", "swap_item"));
    public static StreamCodec<FriendlyByteBuf, SwapItemPayload> CODEC = StreamCodec.unit(new SwapItemPayload());


    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }

    public static class Receiver implements ServerPlayNetworking.PlayPayloadHandler<SwapItemPayload> {

        @Override
        public void receive(SwapItemPayload payload, ServerPlayNetworking.Context context) {
            ServerPlayer player = context.player();
            // The copy gives the back slot its own stack object instead of the one that stays in
            // the inventory until setItemInHand replaces it.
            ItemStack main = player.getMainHandItem().copy();
            BackslotItemComponent backslot = BackslotItemComponent.get(player);
            // idString is the registry id in namespace:path form, which is the form the config id
            // lists are matched against with contains.
            Identifier itemID = BuiltInRegistries.ITEM.getKey(main.getItem());
            String idString = itemID.toString();

            if (!main.isEmpty()) {
                // Each configured tag string is parsed into an item TagKey, and anyMatch stops at
                // the first tag the stack belongs to. Both flags are computed in either mode, but
                // each mode reads only one of them.
                boolean isInWhitelistedTag = BackslotConfig.whitelistedItemTagsInBackslot.stream().anyMatch(x ->
                        (main.is(TagKey.create(Registries.ITEM, Identifier.parse(x)))));
                boolean isInBlacklistedItemTag = BackslotConfig.blacklistedItemTagsFromBackslot.stream().anyMatch(x ->
                        (main.is(TagKey.create(Registries.ITEM, Identifier.parse(x)))));

                // In blacklist mode any item is accepted unless its id or one of its tags is
                // listed.
                if (BackslotConfig.whiteOrBlackList == BackslotConfig.WhiteOrBlackList.BLACK_LIST) {

                    // While holding, neither this branch nor the else-if below matches, so the
                    // packet quietly does nothing apart from the sync.
                    if (!backslot.getIsHolding() && !BackslotConfig.blacklistedFromBackslot.contains(idString) && !isInBlacklistedItemTag) {
                        // The old back-slot stack is copied before setStack overwrites it, so it
                        // can still be handed to the player.
                        ItemStack backslotStack = backslot.getStack().copy();
                        backslot.setStack(main);
                        if (main.getItem() instanceof BackslotItem backslotItem) {
                            backslotItem.onPutInBackslot(player, player.level(), main, backslot);
                        }

                        // onTakenOutOfBackslot runs after the new item is already stored, so the
                        // hook sees the post-swap back slot.
                        player.setItemInHand(InteractionHand.MAIN_HAND, backslotStack);
                        if (backslotStack.getItem() instanceof BackslotItem backslotItem) {
                            backslotItem.onTakenOutOfBackslot(player, player.level(), backslotStack, backslot);
                        }

                    } else if (!backslot.getIsHolding() && (BackslotConfig.blacklistedFromBackslot.contains(idString) || isInBlacklistedItemTag)) {
                        // Passing true sends the translated refusal to the action bar instead of
                        // chat.
                        player.sendSystemMessage(Component.translatable("tooltip.backslot.cantputinbackslot"), true);
                    }
                } else if (BackslotConfig.whiteOrBlackList == BackslotConfig.WhiteOrBlackList.WHITE_LIST) {

                    // In whitelist mode only items whose id or a tag is listed can go in, so with
                    // both whitelists empty every non-empty hand is refused.
                    if (!backslot.getIsHolding() && (BackslotConfig.whitelistedInBackslot.contains(idString) || isInWhitelistedTag)) {
                        ItemStack backslotStack = backslot.getStack().copy();
                        backslot.setStack(main);
                        if (main.getItem() instanceof BackslotItem backslotItem) {
                            backslotItem.onPutInBackslot(player, player.level(), main, backslot);
                        }

                        player.setItemInHand(InteractionHand.MAIN_HAND, backslotStack);
                        if (backslotStack.getItem() instanceof BackslotItem backslotItem) {
                            backslotItem.onTakenOutOfBackslot(player, player.level(), backslotStack, backslot);
                        }

                    } else if (!backslot.getIsHolding() && !BackslotConfig.whitelistedInBackslot.contains(idString) && !isInWhitelistedTag) {
                        player.sendSystemMessage(Component.translatable("tooltip.backslot.cantputinbackslot"), true);
                    }
                }
            } else if (!backslot.getIsHolding()) {
                // An empty main hand skips all list checks: the back-slot item moves to the hand
                // and the empty copy is stored in the back slot.
                ItemStack backslotStack = backslot.getStack().copy();
                backslot.setStack(main);

                if (main.getItem() instanceof BackslotItem backslotItem) {
                    backslotItem.onPutInBackslot(player, player.level(), main, backslot);
                }

                player.setItemInHand(InteractionHand.MAIN_HAND, backslotStack);

                if (backslotStack.getItem() instanceof BackslotItem backslotItem) {
                    backslotItem.onTakenOutOfBackslot(player, player.level(), backslotStack, backslot);
                }
            }
            // Sync runs on every packet, including refusals and cases where nothing changed,
            // pushing the component's current state out from the server.
            ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
        }
    }
}
