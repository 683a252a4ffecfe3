// Stand-in for Minecraft's PlayerEntity (yarn net.minecraft.entity.player.PlayerEntity): a player
// with an inventory, whose main hand is the inventory's selected stack and whose other slots are
// its equipment; it saves to and loads from NBT.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import org.ladysnake.cca.api.v3.component.ComponentContainer;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final String name;

    public class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    // getInventory
    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    protected class_1799 equipmentStack(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_7391() : equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) {
            inventory.method_67531(stack);
        } else {
            equipment.put(slot, stack);
        }
    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    // isCreative: the stand-in game is played in survival
    public boolean method_7337() {
        return false;
    }

    // sendMessage: to the player's own screen, in the chat or the action bar (overlay)
    public void method_7353(class_2561 message, boolean overlay) {
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470(name);
    }

    // dropSelectedItem: Q drops one item of the selected stack, Ctrl+Q all of it
    public void method_7290(boolean entireStack) {
        method_67517(inventory.method_37417(entireStack), false, true);
    }

    // writeNbt
    public void method_5652(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10566("Inventory", inventory.method_7384(registries));
        nbt.method_10569("SelectedItemSlot", inventory.getSelectedSlot());
        class_2487 worn = new class_2487();
        equipment.forEach((slot, stack) -> {
            if (!stack.method_7960()) {
                worn.method_10566(slot.method_5923(), stack.method_57358(registries));
            }
        });
        nbt.method_10566("equipment", worn);
        ComponentContainer.of(this).toTag(nbt, registries);
    }

    // readNbt
    public void method_5749(class_2487 nbt, class_7225.class_7874 registries) {
        if (nbt.method_10580("Inventory") instanceof class_2499 items) {
            inventory.method_7397(items, registries);
        }
        if (nbt.method_10580("SelectedItemSlot") instanceof class_2497 slot) {
            inventory.setSelectedSlot(slot.value());
        }
        if (nbt.method_10580("equipment") instanceof class_2487 worn) {
            for (class_1304 slot : class_1304.values()) {
                class_1799.method_57360(registries, worn.method_10580(slot.method_5923())).ifPresent(stack -> equipment.put(slot, stack));
            }
        }
        ComponentContainer.of(this).fromTag(nbt, registries);
    }
}
