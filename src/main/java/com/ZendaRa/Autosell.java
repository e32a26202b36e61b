/*
 * Client entry point: at startup it registers the toggle key and the container-screen handlers,
 * and it holds the single on/off flag that those handlers check. The flag starts false on every
 * launch, so nothing is moved or sold until the key toggles it.
 */
package com.ZendaRa;

import com.ZendaRa.event.ChestEventHandler;
import com.ZendaRa.event.KeyInputHandler;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Autosell implements ClientModInitializer {
    public static final String MOD_ID = "Autosell";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static boolean enabled = false;

    @Override
    public void onInitializeClient() {
        KeyInputHandler.register();
        ChestEventHandler.register();
        LOGGER.info("AutoSell Initialized!");
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
