// Stand-in for Minecraft's ItemStack.
package net.minecraft;
public record class_1799(class_1792 item, int count) {
    /**
     * Empty only by count; Minecraft also treats an air item as empty.
     */
    public boolean method_7960() { return count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
}
