package org.bukkit.event;

// Stand-in for Bukkit's listener.
public interface Listener {
}
