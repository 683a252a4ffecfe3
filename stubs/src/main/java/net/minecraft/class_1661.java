// Stand-in for Minecraft's PlayerInventory (yarn net.minecraft.entity.player.PlayerInventory): the
// 36 main slots, of which 0-8 are the hotbar with one selected; inserting fills matching stacks
// first, then empty slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1657 field_7546;
    private final class_1799[] main = new class_1799[36];
    private int selectedSlot;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
        Arrays.fill(main, class_1799.field_8037);
    }

    public int getSelectedSlot() {
        return selectedSlot;
    }

    public void setSelectedSlot(int slot) {
        selectedSlot = slot;
    }

    // getStack
    public class_1799 method_5438(int slot) {
        return main[slot];
    }

    // setStack
    public void method_5447(int slot, class_1799 stack) {
        main[slot] = stack;
    }

    // getSelectedStack
    public class_1799 method_7391() {
        return main[selectedSlot];
    }

    // setSelectedStack: returns the stack it replaced
    public class_1799 method_67531(class_1799 stack) {
        class_1799 previous = main[selectedSlot];
        main[selectedSlot] = stack;
        return previous;
    }

    // removeStack: takes the whole stack out of the slot
    public class_1799 method_5441(int slot) {
        class_1799 stack = main[slot];
        main[slot] = class_1799.field_8037;
        return stack;
    }

    // removeStack: takes up to amount off the slot's stack
    public class_1799 method_5434(int slot, int amount) {
        return main[slot].method_7960() ? class_1799.field_8037 : main[slot].method_7971(amount);
    }

    // removeOne: takes this very stack out of the inventory
    public void method_7378(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i] == stack) {
                main[i] = class_1799.field_8037;
            }
        }
    }

    // dropSelectedItem: what Q takes from the selected stack
    public class_1799 method_37417(boolean entireStack) {
        class_1799 stack = method_7391();
        return stack.method_7960() ? class_1799.field_8037 : method_5434(selectedSlot, entireStack ? stack.method_7947() : 1);
    }

    // dropAll: on death everything falls, the main slots, then what the player wears and holds in the off hand
    public void method_7388() {
        for (int i = 0; i < main.length; i++) {
            if (!main[i].method_7960()) {
                field_7546.method_67517(main[i], true, false);
                main[i] = class_1799.field_8037;
            }
        }
        for (class_1304 slot : class_1304.values()) {
            if (slot != class_1304.field_6173 && field_7546.method_6084(slot)) {
                field_7546.method_67517(field_7546.method_6118(slot), true, false);
                field_7546.method_5673(slot, class_1799.field_8037);
            }
        }
    }

    // insertStack: true when any of the stack went in; what did not fit stays in the stack
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        int before;
        do {
            before = stack.method_7947();
            int slot = occupiedSlotWithRoomFor(stack);
            if (slot == -1) {
                slot = emptySlot();
            }
            if (slot != -1) {
                addStack(slot, stack);
            }
        } while (!stack.method_7960() && stack.method_7947() < before);
        return stack.method_7947() < before;
    }

    private int occupiedSlotWithRoomFor(class_1799 stack) {
        if (canStackAddMore(main[selectedSlot], stack)) {
            return selectedSlot;
        }
        for (int i = 0; i < main.length; i++) {
            if (canStackAddMore(main[i], stack)) {
                return i;
            }
        }
        return -1;
    }

    private int emptySlot() {
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                return i;
            }
        }
        return -1;
    }

    private static boolean canStackAddMore(class_1799 existing, class_1799 stack) {
        return !existing.method_7960() && class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914();
    }

    private void addStack(int slot, class_1799 stack) {
        if (main[slot].method_7960()) {
            main[slot] = stack.method_46651(0);
        }
        int moved = Math.min(stack.method_7947(), main[slot].method_7914() - main[slot].method_7947());
        main[slot].method_7933(moved);
        stack.method_7934(moved);
    }

    // writeNbt
    public class_2499 method_7384(class_7225.class_7874 registries) {
        class_2499 items = new class_2499();
        for (int i = 0; i < main.length; i++) {
            if (!main[i].method_7960()) {
                class_2487 item = (class_2487) main[i].method_57358(registries);
                item.method_10569("Slot", i);
                items.add(item);
            }
        }
        return items;
    }

    // readNbt
    public void method_7397(class_2499 items, class_7225.class_7874 registries) {
        Arrays.fill(main, class_1799.field_8037);
        for (class_2520 item : items) {
            if (item instanceof class_2487 compound && compound.method_10580("Slot") instanceof class_2497 slot) {
                class_1799.method_57360(registries, compound).ifPresent(stack -> main[slot.value()] = stack);
            }
        }
    }
}
