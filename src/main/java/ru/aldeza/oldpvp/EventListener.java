/*
 * Enforces a per-player attack cooldown. Damage dealt by a player before their stored deadline is
 * cancelled. An accepted hit sets a new deadline and, depending on config flags, starts the bar
 * animations.
 */
package ru.aldeza.oldpvp;

import com.google.common.collect.Maps;

import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventListener implements Listener {

    /**
     * Maps each player to the time in milliseconds from which their next hit is accepted.
     */
    private static Map<Player, Long> cooldowns = Maps.newHashMap();

    /**
     * The bar is sent after the cooldown check, so a cancelled hit leaves the running animation.
     */
    @EventHandler
    public void onHit(EntityDamageByEntityEvent e){
        Entity entity = e.getDamager();

        if(entity instanceof Player) {
            Player p = (Player) entity;
            if(cooldowns.containsKey(p)){
                long cooldown = cooldowns.get(p);
                // Example: a hit at 10000 stores 11000. A hit at 10500 is cancelled and the
                // deadline stays at 11000. A hit at exactly 11000 is also cancelled, since the
                // check is strict.
                if(cooldown < System.currentTimeMillis()){
                    cooldowns.put(p, System.currentTimeMillis() + Ref.cooldown);
                } else {
                    e.setCancelled(true);
                    return;
                }
            } else {
                cooldowns.put(p, System.currentTimeMillis() + Ref.cooldown);
            }
            if(Main.get().getConfig().getBoolean("settings.bar.actionbar"))
                BarUtil.sendActionBar(p);
            if(Main.get().getConfig().getBoolean("settings.bar.title"))
                BarUtil.sendTitle(p);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        cooldowns.remove(e.getPlayer());
    }

}
