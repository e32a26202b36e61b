// Stand-in for Minecraft's client interaction manager: prints each click; a quick move fills the player's slots.
package net.minecraft;
public class class_636 {
    /**
     * Every call acts as a quick move, whatever action is passed; Minecraft applies the given
     * action.
     */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
        System.out.println("[CLICK] slot " + slot + " " + action);
        var slots = ((class_465<?>) class_310.INSTANCE.field_1755).method_17577().field_7761;
        class_1799 moved = slots.get(slot).stack;
        int left = moved.count();
        for (class_1735 target : slots.subList(27, 63)) if (target.stack.method_7960() || target.stack.item() == moved.item()) {
            int put = Math.min(left, 64 - target.stack.count());
            target.stack = new class_1799(moved.item(), target.stack.count() + put);
            left -= put;
        }
        slots.get(slot).stack = new class_1799(moved.item(), left);
    }
}
