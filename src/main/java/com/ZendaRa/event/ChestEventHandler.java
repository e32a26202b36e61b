/*
 * Moves stacks of two item types out of an opened container into the player inventory, then sends
 * a sell command and a chat summary when that container screen is removed. The open path and the
 * close path share the two static counters: opening resets them, moveItems adds to them, and
 * executeSellCommand reads and then clears them. Both paths delay their work on one background
 * scheduler thread, then hand it back to the client with client.execute, so game state is only
 * touched there.
 */
package com.ZendaRa.event;

import com.ZendaRa.Autosell;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_124;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_495;

public class ChestEventHandler {
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Running totals since the last container opened; cleared on each open and after each sell.
     */
    private static int bambooMoved = 0;
    private static int sugarCaneMoved = 0;

    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!Autosell.isEnabled()) return;

            // Only these two screen types start a move; every other screen is ignored.
            if (screen instanceof class_476 || screen instanceof class_495) {
                bambooMoved = 0;
                sugarCaneMoved = 0;

                // Wait briefly so the container contents have been synced before moving items
                scheduler.schedule(() -> {
                    client.execute(() -> {
                        // Skips the move if the player switched or closed the screen during the
                        // 100 ms wait, so clicks never reach a different handler.
                        if (client.field_1755 == screen && screen instanceof class_465<?>) {
                            moveItems(client, (class_465<?>) screen);
                        }
                    });
                }, 100, TimeUnit.MILLISECONDS);
            }
        });
    }

    /**
     * Reached from the screen mixin each time one of the two container screens is removed.
     */
    public static void onScreenClosed() {
        if (!Autosell.isEnabled()) return;

        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;

        // Scheduled even when nothing was moved; executeSellCommand checks the counters and
        // decides whether to sell.
        scheduler.schedule(() -> {
            client.execute(() -> executeSellCommand(client));
        }, 300, TimeUnit.MILLISECONDS);
    }

    private static void moveItems(class_310 client, class_465<?> screen) {
        if (client.field_1724 == null || client.field_1761 == null) return;

        class_1703 handler = screen.method_17577();
        if (handler == null) return;

        // The last 36 slots belong to the player inventory
        int totalSlots   = handler.field_7761.size();
        // Example: 63 slots in total gives containerSize 27, so only indices 0 to 26 are scanned.
        // With 36 or fewer slots the loop does not run.
        int containerSize = totalSlots - 36;
        boolean movedAny = false;

        for (int i = 0; i < containerSize; i++) {
            class_1735 slot = handler.method_7611(i);
            if (slot == null) continue;

            class_1799 stack = slot.method_7677();
            if (stack.method_7960()) continue;

            class_1792 item = stack.method_7909();
            if (item == class_1802.field_8648 || item == class_1802.field_17531) {
                int count = stack.method_7947();
                // Shift-click the stack into the player inventory
                client.field_1761.method_2906(
                        handler.field_7763,
                        i,
                        0,
                        class_1713.field_7794,
                        client.field_1724
                );
                // The amount moved is the count before the click minus what the slot holds after
                // it. For example, 64 before and 10 left records 54.
                count -= slot.method_7677().method_7947();
                if (item == class_1802.field_8648) {
                    bambooMoved += count;
                } else {
                    sugarCaneMoved += count;
                }
                movedAny = true;
            }
        }

        if (movedAny) {
            Autosell.LOGGER.info("Moved items: bamboo=" + bambooMoved + ", sugarcane=" + sugarCaneMoved);
        }
    }

    private static void executeSellCommand(class_310 client) {
        if (client.field_1724 == null || client.method_1562() == null) return;

        // If nothing was moved since the last open, no command or message is sent and the counters
        // stay as they are.
        if (bambooMoved > 0 || sugarCaneMoved > 0) {
            client.method_1562().method_45730("sell all");
            client.field_1724.method_7353(
                    class_2561.method_43470("Sold " + bambooMoved + " bamboo and " + sugarCaneMoved + " sugar cane")
                            .method_27692(class_124.field_1060),
                    false
            );
            bambooMoved   = 0;
            sugarCaneMoved = 0;
        }
    }
}
