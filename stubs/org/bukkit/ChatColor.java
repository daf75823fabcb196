package org.bukkit;

// Stand-in for chat colours: their formatting codes.
public enum ChatColor {
    GREEN, RED;

    @Override
    public String toString() {
        return this == GREEN ? "§a" : "§c";
    }
}
