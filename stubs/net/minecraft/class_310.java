// Stand-in for Minecraft's client: each line typed is one action, then a second of ticks.
package net.minecraft;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
public class class_310 {
    static final class_310 INSTANCE = new class_310();
    static final Map<String, class_1792> ITEMS = Map.of("bamboo", class_1802.field_8648, "sugar_cane", class_1802.field_17531);
    public final class_746 field_1724 = new class_746();
    public final class_636 field_1761 = new class_636();
    public class_437 field_1755;
    final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public static class_310 method_1551() { return INSTANCE; }
    public class_634 method_1562() { return new class_634(); }
    public void execute(Runnable task) { tasks.add(task); }
    /**
     * Returns once standard input runs out, which ends the game, whereas Minecraft's client loops
     * until the game is closed.
     */
    public void run() throws InterruptedException {
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            String[] words = input.nextLine().trim().split(" +");
            switch (words[0]) {
                case "key" -> { for (class_304 key : KeyBindingHelper.KEYS) if (key.code == Integer.parseInt(words[1])) key.presses++; }
                case "chest", "shulker" -> {
                    close();
                    class_1703 handler = new class_1703();
                    for (int slot = 0, word = 1; slot < 63; slot++, word += 2) handler.field_7761.add(new class_1735(word < words.length
                            ? new class_1799(ITEMS.getOrDefault(words[word], new class_1792()), Integer.parseInt(words[word + 1])) : new class_1799(null, 0)));
                    field_1755 = words[0].equals("chest") ? new class_476(handler) : new class_495(handler);
                    // The scaled size is fixed at 427 by 240 here, not taken from the window.
                    ScreenEvents.AFTER_INIT.listeners.forEach(listener -> listener.afterInit(this, field_1755, 427, 240));
                }
                case "close" -> close();
            }
            for (int tick = 0; tick < 20; tick++) {
                Thread.sleep(50);
                for (Runnable task; (task = tasks.poll()) != null; ) task.run();
                ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
            }
        }
    }
    void close() {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = null;
    }
}
