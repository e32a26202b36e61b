// Stand-in for Minecraft's client interaction manager: prints each slot click.
package net.minecraft;
public class class_636 {
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) { System.out.println("[CLICK] slot " + slot + " " + action); }
}
