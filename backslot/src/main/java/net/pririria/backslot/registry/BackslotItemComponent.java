/*
 * Keeps one item stack and a holding flag per player as a Cardinal Components component. The data
 * is written to and read from NBT and pushed to clients by sync. Both setters sync at once.
 * serverTick also syncs whenever the stack differs from the copy taken at the last change, and
 * tick clears the holding flag once the stack is empty.
 */
package net.pririria.backslot.registry;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

public class BackslotItemComponent implements AutoSyncedComponent, CommonTickingComponent {


    public class_1657 player;

    public BackslotItemComponent(class_1657 player) {
        this.player = player;
    }

    public static BackslotItemComponent get(class_1657 player) {
        return ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.get(player);
    }

    private boolean isHolding;

    /**
     * This reset keeps an emptied backslot from staying in the holding state.
     */
    public void tick() {
        if (stack.method_7960() && isHolding) {
            this.setIsHolding(false);
        }
    }

    @Override
    public void serverTick() {
        CommonTickingComponent.super.serverTick();
        // lastStack is a separate copy, so a change made in place to stack still counts as
        // different on the next tick.
        if (!class_1799.method_31577(stack, lastStack)) {
            this.lastStack = stack.method_7972();
            ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
        }
    }

    /**
     * Both fields start empty and therefore equal, so a new component does not sync on its first
     * server tick.
     */
    private class_1799 stack = class_1799.field_8037;
    private class_1799 lastStack = class_1799.field_8037;

    public class_1799 getStack() {
        // setStack accepts null, and this getter turns null into the empty stack for callers.
        if (this.stack != null)
            return stack;
        return class_1799.field_8037;
    }

    public void setStack(class_1799 stack) {
        this.stack = stack;
        ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
    }

    /**
     * The value is boxed from a primitive, so it is never null. Passing null to setIsHolding
     * throws on unboxing.
     */
    public Boolean getIsHolding() {
        return isHolding;
    }

    public void setIsHolding(Boolean isHolding) {
        this.isHolding = isHolding;
        ModComponentRegistry.BACKSLOT_ITEM_COMPONENT.sync(player);
    }

    @Override
    public void readFromNbt(class_2487 tag, class_7225.class_7874 wrapperLookup) {
        // Missing or unreadable item data falls back to the empty stack instead of keeping the
        // previous stack.
        if (tag.method_10545("item")) {
            Optional<class_1799> maybeStack = class_1799.method_57360(wrapperLookup, tag.method_10580("item"));
            this.stack = maybeStack.orElse(class_1799.field_8037);
        } else {
            this.stack = class_1799.field_8037;
        }

        if (tag.method_10545("isholding")) {
            this.isHolding = tag.method_68566("isholding", false);
        } else {
            this.isHolding = false;
        }

    }

    @Override
    public void writeToNbt(class_2487 tag, class_7225.class_7874 wrapperLookup) {
        // An empty stack writes no item key, and readFromNbt maps the missing key back to empty.
        if (!stack.method_7960()) {
            tag.method_10566("item", stack.method_57358(wrapperLookup));
        }
        tag.method_10556("isholding", this.isHolding);
    }
}
