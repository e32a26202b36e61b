// Stand-in for Minecraft's Formatting.
package net.minecraft;
public enum class_124 {
    field_1060("green"), field_1061("red");
    final String colour;
    class_124(String colour) { this.colour = colour; }
}
