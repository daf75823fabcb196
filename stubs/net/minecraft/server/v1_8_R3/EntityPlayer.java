package net.minecraft.server.v1_8_R3;

// Stand-in for a server player, which is its own connection: prints each packet.
public class EntityPlayer {
    public final String name;
    public final EntityPlayer playerConnection = this;

    public EntityPlayer(String name) {
        this.name = name;
    }

    public void sendPacket(PacketPlayOutChat packet) {
        System.out.println(name + " chat " + packet.text);
    }
}
