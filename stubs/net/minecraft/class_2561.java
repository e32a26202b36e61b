// Stand-in for Minecraft's Text.
package net.minecraft;
public record class_2561(String text, class_124 formatting) {
    public static class_2561 method_43470(String text) { return new class_2561(text, null); }
    /**
     * Returns a new text; Minecraft's version changes this text's style and returns the same
     * object.
     */
    public class_2561 method_27692(class_124 formatting) { return new class_2561(text, formatting); }
}
