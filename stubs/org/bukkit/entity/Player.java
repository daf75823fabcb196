package org.bukkit.entity;

// Stand-in for Bukkit's player.
public interface Player extends Entity {
    void sendTitle(String title, String subtitle);
}
