// Stand-in for Minecraft's KeyBinding.
package net.minecraft;
public class class_304 {
    final int code;
    int presses;
    /**
     * Keeps only the key code; Minecraft also stores the translation key and the category.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.code = code; }
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
