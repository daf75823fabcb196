/*
 * Prints titles rather than showing them on a client.
 */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

// Stand-in for a player: prints the titles it is shown.
public class CraftPlayer implements Player {
    private final EntityPlayer handle;

    public CraftPlayer(String name) {
        handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        System.out.println(handle.name + " title [" + title + "] [" + subtitle + "]");
    }
}
