/*
 * Registers one toggle key binding, with right shift as the default key, and polls it at the end
 * of every client tick. Each poll can flip the Autosell flag and report the new state in chat. The
 * tick callback reads toggleKey without a null check, so register assigns the key before
 * installing the callback.
 */
package com.ZendaRa.event;

import com.ZendaRa.Autosell;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyInputHandler {

    public static final String KEY_CATEGORY      = "key.category.autosell";
    public static final String KEY_TOGGLE_AUTOSELL = "key.autosell.toggle";

    public static class_304 toggleKey;

    // This method registers the key inputs for our mod
    public static void registerKeyInputs(){
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each tick on which method_1436 returns true flips the flag once.
            if (toggleKey.method_1436()) {
                Autosell.setEnabled(!Autosell.isEnabled());

                if (Autosell.isEnabled()) {
                    client.field_1724.method_7353(class_2561.method_43470("AutoSell: ON").method_27692(class_124.field_1060), false);
                } else {
                    client.field_1724.method_7353(class_2561.method_43470("AutoSell: OFF").method_27692(class_124.field_1061), false);
                }
            }
        });
    }

    public static void register(){
        toggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        KEY_TOGGLE_AUTOSELL,
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_RIGHT_SHIFT,
                        KEY_CATEGORY
                )
        );
        // Called only after toggleKey is assigned, so the callback never sees it unset.
        registerKeyInputs();
    }
}
