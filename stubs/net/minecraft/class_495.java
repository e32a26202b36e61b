// Stand-in for Minecraft's shulker box screen.
package net.minecraft;
public class class_495 extends class_465<class_1703> {
    public class_495(class_1703 handler) { super(handler); }
}
