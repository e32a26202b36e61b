/*
 * Starts the stub loader as a child process, scripts key presses and container screens through its
 * standard input, and checks the filtered chat, command and log output.
 */
package com.ZendaRa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AutosellTest {
    @Test
    public void startsTogglesTakesAndSells() throws Exception {
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path") + ":stubs", "net.fabricmc.loader.Knot")
                .redirectErrorStream(true).start();
        game.getOutputStream().write(("key 344\nshulker stone 3 sugar_cane 20 bamboo 64 bamboo 5" + " stone 1".repeat(23) + " stone 64".repeat(34)
                + " bamboo 60\nclose\nchest stone 1\nclose\nkey 344\nchest bamboo 5\nclose\n").getBytes());
        // Closing standard input ends the client's input loop, so the process exits and
        // readAllBytes can return.
        game.getOutputStream().close();
        // The pattern keeps [CHAT] and [COMMAND] lines and Autosell log lines, and drops the
        // [CLICK] lines.
        String seen = String.join("\n", new String(game.getInputStream().readAllBytes()).lines()
                .filter(line -> line.matches("\\[C[HO].*|.*Autosell - .*")).toList());
        assertEquals("[main] INFO Autosell - AutoSell Initialized!\n[CHAT] AutoSell: ON (field_1060)\n"
                + "[main] INFO Autosell - Moved items: bamboo=4, sugarcane=20\n[COMMAND] /sell all\n"
                + "[CHAT] Sold 4 bamboo and 20 sugar cane (field_1060)\n[CHAT] AutoSell: OFF (field_1061)", seen);
    }
}
