package com.ZendaRa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AutosellTest {
    @Test
    public void startsTogglesTakesAndSells() throws Exception {
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path") + ":stubs", "net.fabricmc.loader.Knot")
                .redirectErrorStream(true).start();
        game.getOutputStream().write(("chest bamboo 5\nclose\nkey 344\nkey 344\nkey 344\n"
                + "shulker stone 3 bamboo 64 sugar_cane 20 bamboo 5\nclose\nchest stone 1\nclose\n").getBytes());
        game.getOutputStream().close();
        String seen = String.join("\n", new String(game.getInputStream().readAllBytes()).lines()
                .filter(line -> line.matches("\\[C.*|.*Autosell - .*")).toList());
        assertEquals("[main] INFO Autosell - AutoSell Initialized!\n[CHAT] AutoSell: ON (green)\n[CHAT] AutoSell: OFF (red)\n"
                + "[CHAT] AutoSell: ON (green)\n[CLICK] slot 1 field_7794\n[CLICK] slot 2 field_7794\n[CLICK] slot 3 field_7794\n"
                + "[main] INFO Autosell - Moved items: bamboo=69, sugarcane=20\n[COMMAND] /sell all\n"
                + "[CHAT] Sold 69 bamboo and 20 sugar cane (green)", seen);
    }
}
