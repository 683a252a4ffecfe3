// Stand-in for Minecraft's LivingEntity (yarn net.minecraft.entity.LivingEntity): an entity with
// equipment, hands and an item in use.
package net.minecraft;

public abstract class class_1309 extends class_1297 implements class_8149 {
    private class_1799 activeItemStack = class_1799.field_8037;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    // getEquippedStack
    public class_1799 method_6118(class_1304 slot) {
        return equipmentStack(slot);
    }

    // What the entity's equipment holds in the slot
    protected abstract class_1799 equipmentStack(class_1304 slot);

    // equipStack
    public abstract void method_5673(class_1304 slot, class_1799 stack);

    // getMainArm
    public abstract class_1306 method_6068();

    // getMainHandStack
    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    // getStackInHand
    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    // setStackInHand
    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    // hasStackEquipped
    public boolean method_6084(class_1304 slot) {
        return !method_6118(slot).method_7960();
    }

    // setCurrentHand: starts using the stack in that hand
    public void method_6019(class_1268 hand) {
        activeItemStack = method_5998(hand);
    }

    // stopUsingItem: the item in use is released
    public void method_6075() {
        if (!activeItemStack.method_7960()) {
            activeItemStack.method_7909().method_7840(activeItemStack, method_37908(), this, 0);
        }
        activeItemStack = class_1799.field_8037;
    }

    // dropItem: the stack falls as an item entity
    public class_1542 method_67517(class_1799 stack, boolean dropAtSelf, boolean retainOwnership) {
        return method_37908() instanceof class_3218 serverWorld ? method_5775(serverWorld, stack) : null;
    }
}
