package net.minecraft.server.v1_8_R3;

// Stand-in for a chat packet: position (2: action bar) and JSON.
public class PacketPlayOutChat {
    final String text;

    public PacketPlayOutChat(String json, byte position) {
        text = position + " " + json;
    }
}
