package net.pririria.backslot.registry;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

/**
 * One per player. It holds the backslot stack and a flag for whether that stack is currently being
 * held.
 */
public class BackslotItemComponent implements AutoSyncedComponent, CommonTickingComponent {
    public class_1657 player;
    private boolean isHolding;

    public BackslotItemComponent(class_1657 player) {
        this.player = player;
    }

    public static BackslotItemComponent get (class_1657 player){//getter of the backslot component of the player
        return ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.get(player);
    }

    @Override
    public void tick() {//stops holding once the backslot is empty
        // The clear and the per-tick sync only run when method_8608() is false.
        if (player.method_37908().method_8608()) return;
        // The holding flag can never outlive an empty backslot by more than one tick.
        if (this.stack.method_7960()) {
            isHolding = false;
        }
        ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);//makes sure changes are kept on server and client level
    }

    /**
     * Field initializers run before the constructor body, so a new component starts empty, not
     * null.
     */
    private class_1799 stack = class_1799.field_8037;//just a empty item

    public class_1799 getStack() {
        if (!player.method_37908().method_8608())
            ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
        // Null falls back to the empty stack, so callers never see null.
        if(stack != null)
            return stack;
        return class_1799.field_8037;
    }

    public void setStack(class_1799 stack) {//itemstack setter to modify itemstack...
        this.stack = stack;
        ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);//these are needed to make sure its updates to the player
    }

    public Boolean getIsHolding() {
        ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
        return isHolding;
    }

    public void setIsHolding(Boolean isHolding) {
        this.isHolding = isHolding;
        ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
    }


    @Override
    public void readData(class_11368 tag) {
        // A missing "item" entry resets the slot to empty instead of keeping the old stack.
        tag.method_71426("item", class_1799.field_24671).ifPresentOrElse(itemstack -> {
            this.stack = itemstack;
        }, () -> {
            this.stack = class_1799.field_8037;
        });

        // A missing "isholding" entry reads as false.
        this.isHolding = tag.method_71433("isholding", false);
    }

    @Override
    public void writeData(class_11372 tag) {
        tag.method_71468("item", class_1799.field_24671, stack);
        tag.method_71472("isholding", isHolding);
    }
}
