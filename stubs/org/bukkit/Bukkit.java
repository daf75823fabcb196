/*
 * Unlike Bukkit, whose server loads plugins itself, main here reads plugin.yml, enables its main
 * class and replays console lines as hit and quit events; events and delayed tasks share one
 * executor thread.
 */
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a server, its scheduler and plugin manager; main starts it.
public class Bukkit {
    private static final ScheduledThreadPoolExecutor thread = new ScheduledThreadPoolExecutor(1);
    private static final Map<Method, Listener> handlers = new HashMap<>();
    private static final Map<String, CraftPlayer> players = new HashMap<>();

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
        thread.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    private static Object command(String[] words) throws Exception {
        CraftPlayer player = words.length > 1 ? players.computeIfAbsent(words[1], CraftPlayer::new) : null;
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player != null ? player : new Entity() { });
        Object event = words[0].equals("hit") ? hit : words[0].equals("quit") && player != null ? new PlayerQuitEvent(player) : null;
        // Handlers run in HashMap order, not by priority as in Bukkit.
        for (Method method : handlers.keySet()) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(handlers.get(method), event);
            }
        }
        if (event == hit) {
            System.out.println((player != null ? words[1] : "mob") + " hit " + (hit.isCancelled() ? "cancelled" : "landed"));
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File("plugins", description.get("name"));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+");
            if (words[0].equals("wait")) {
                Thread.sleep(Long.parseLong(words[1]) * 50);
            } else {
                thread.submit(() -> command(words)).get();
            }
        }
        thread.shutdownNow();
    }
}
