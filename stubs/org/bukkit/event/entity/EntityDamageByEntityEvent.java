/*
 * Keeps only the damager: no victim, no damage.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

// Stand-in for Bukkit's hit event.
public class EntityDamageByEntityEvent {
    private final Entity damager;
    private boolean cancelled;

    public EntityDamageByEntityEvent(Entity damager) {
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
