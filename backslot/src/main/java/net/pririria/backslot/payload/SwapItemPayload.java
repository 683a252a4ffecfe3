/*
 * Handles a data-free request on the server by swapping a copy of the sending player's main stack
 * with the stack held in that player's BackslotItemComponent. The Receiver checks the item against
 * the BackslotConfig mode and its id and tag lists. A refused item gets a translated message, and
 * nothing happens while the component's holding flag is set. Each request ends with a component
 * sync, whether or not anything changed.
 */
package net.pririria.backslot.payload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.backslot.registry.BackslotConfig;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.pririria.backslot.registry.ModComponentRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SwapItemPayload() implements class_8710 {

    /**
     * The payload type is known only by backslot:swap_item, which method_56479 returns for every
     * instance.
     */
    public static class_8710.class_9154<SwapItemPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("backslot", "swap_item"));
    /**
     * The record has no fields, so the codec carries no data and decoding yields the one instance
     * built here.
     */
    public static class_9139<class_9129, SwapItemPayload> CODEC = class_9139.method_56431(new SwapItemPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static class Receiver implements ServerPlayNetworking.PlayPayloadHandler<SwapItemPayload> {

        @Override
        public void receive(SwapItemPayload payload, ServerPlayNetworking.Context context) {
            class_3222 player = context.player();
            // A copy is used because setStack stores the reference it is given, so the backslot
            // gets its own object rather than the one in the hand slot.
            class_1799 main =  player.method_6047().method_7972();

            BackslotItemComponent backslot = BackslotItemComponent.get(player);

            // itemId is computed even for an empty main stack, but idString is compared with the
            // config lists only in the non-empty branch.
            class_2960 itemId = class_7923.field_41178.method_10221(main.method_7909());

            String idString = itemId.toString();


                // An empty main stack skips every list check, so an empty hand can always take the
                // backslot item out through the else branch below.
                if (!main.method_7960()){
                    // Each configured tag string becomes an item tag key and is tested against the
                    // stack. An empty tag list gives false.
                    boolean isInWhitelistedTag = BackslotConfig.whitelistedItemTagsInBackslot.stream().
                            anyMatch(tag -> main.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(tag))));
                    boolean isInBlacklistedItemTag = BackslotConfig.blacklistedItemTagsFromBackslot.stream().
                            anyMatch(tag -> main.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(tag))));

                    // Black-list mode allows everything except listed ids and members of listed
                    // tags. For example, with the defaults an id found in blacklistedFromBackslot
                    // gets the message and both stacks stay as they are.
                    if (BackslotConfig.whiteOrBlackList == BackslotConfig.WhiteOrBlackList.BLACK_LIST) {
                        // When getIsHolding() is false, this condition and the else-if are exact
                        // opposites, so one of them runs. While holding, neither runs.
                        if (!backslot.getIsHolding() && (!BackslotConfig.blacklistedFromBackslot.contains(idString) && !isInBlacklistedItemTag)){
                            // The old backslot stack is copied before setStack replaces it and is
                            // then put in the hand. This order is what turns the step into a swap
                            // rather than a loss of the backslot item.
                            class_1799 backslotStack = backslot.getStack().method_7972();
                            backslot.setStack(main);
                            player.method_6122(class_1268.field_5808, backslotStack);
                        } else if (!backslot.getIsHolding() && (BackslotConfig.blacklistedFromBackslot.contains(idString) || isInBlacklistedItemTag)) {
                            player.method_7353(class_2561.method_43471("tooltip.backslot.cantputinbackslot"), true);
                        }
                    }
                    else if (BackslotConfig.whiteOrBlackList == BackslotConfig.WhiteOrBlackList.WHITE_LIST) {
                        // White-list mode allows only listed ids and members of listed tags. With
                        // the defaults, that means only items in c:tools.
                        if (!backslot.getIsHolding() && ((BackslotConfig.whitelistedInBackslot.contains(idString)) || isInWhitelistedTag)){
                            class_1799 backslotStack = backslot.getStack().method_7972();
                            backslot.setStack(main);
                            player.method_6122(class_1268.field_5808, backslotStack);
                        } else if (!backslot.getIsHolding() && ((!BackslotConfig.whitelistedInBackslot.contains(idString)) && !isInWhitelistedTag)) {
                            player.method_7353(class_2561.method_43471("tooltip.backslot.cantputinbackslot"), true);
                        }
                    }
                }
                else {
                    // Storing the empty main stack empties the backslot and moves its former item
                    // into the hand. If both were empty, both stay empty.
                    if (!backslot.getIsHolding()) {
                        class_1799 backslotStack = backslot.getStack().method_7972();
                        backslot.setStack(main);
                        player.method_6122(class_1268.field_5808, backslotStack);
                    }
                }



            // This runs for refused requests and for ones ignored while holding too, so the client
            // copy is refreshed on every request.
            ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
        }
    }
}
