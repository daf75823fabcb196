/*
 * Plugin entry point: the constructor stores the instance for static access through get(), and
 * onEnable writes the default config and registers the hit listener.
 */
package ru.aldeza.oldpvp;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;

    public Main () {
        instance = this;
    }

    public static Main get () {
        return instance;
    }

    @Override
    public void onEnable() {

        saveDefaultConfig();

        Bukkit.getPluginManager().registerEvents(new EventListener(), this);
    }
}
