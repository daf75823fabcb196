/*
 * Shows a four-frame bar of the configured symbol in either the title area or the action bar, with
 * one more symbol turning from red to green in each frame. Each frame schedules the next one 5
 * ticks later by nesting runTaskLater calls, so the frames always run in order. The symbol string
 * is shared by both methods.
 */
package ru.aldeza.oldpvp;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BarUtil {

    /**
     * Read once when the class is first initialised, through Main.get(), so the plugin instance
     * must already exist, and later changes to the config are not picked up.
     */
    static String symbol = Main.get().getConfig().getString("settings.symbol");


    /**
     * Frames appear at 0, 5, 10 and 15 ticks, which is 0.75 seconds at 20 ticks per second. Each
     * call starts its own chain, so calls that overlap interleave their frames on screen.
     */
    public static void sendTitle(Player player) {
        player.sendTitle("", ChatColor.GREEN + symbol + ChatColor.RED + symbol + symbol + symbol);
        Bukkit.getScheduler().runTaskLater(Main.get(), () ->{
            player.sendTitle("", ChatColor.GREEN + symbol + symbol + ChatColor.RED + symbol + symbol);
            Bukkit.getScheduler().runTaskLater(Main.get(), () -> {
                player.sendTitle("", ChatColor.GREEN + symbol + symbol + symbol + ChatColor.RED + symbol);
                Bukkit.getScheduler().runTaskLater(Main.get(), () -> {
                    player.sendTitle("", ChatColor.GREEN + symbol + symbol + symbol + symbol);
                }, 5L);
            },5L);
        }, 5L);
    }

    // Chat packets with position 2 are shown in the action bar
    public static void sendActionBar(Player player) {
        // A single-slot array lets the scheduled lambdas reassign the text, because they can only
        // capture effectively final locals.
        final String[] text = new String[1];
        text[0] = ChatColor.GREEN + symbol + ChatColor.RED + symbol + symbol + symbol;
        PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text[0] + "\"}"), (byte) 2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
        Bukkit.getScheduler().runTaskLater(Main.get(), () ->{
            text[0] = ChatColor.GREEN + symbol + symbol + ChatColor.RED + symbol + symbol;
            PacketPlayOutChat packet1 = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text[0] + "\"}"), (byte) 2);
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet1);
            Bukkit.getScheduler().runTaskLater(Main.get(), () -> {
                text[0] = ChatColor.GREEN + symbol + symbol + symbol + ChatColor.RED + symbol;
                PacketPlayOutChat packet2 = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text[0] + "\"}"), (byte) 2);
                ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet2);
                Bukkit.getScheduler().runTaskLater(Main.get(), () -> {
                    text[0] = ChatColor.GREEN + symbol + symbol + symbol + symbol;
                    PacketPlayOutChat packet3 = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text[0] + "\"}"), (byte) 2);
                    ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet3);
                }, 5L);
            },5L);
        }, 5L);
    }
}
