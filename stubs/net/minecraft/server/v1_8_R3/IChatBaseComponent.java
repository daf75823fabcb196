package net.minecraft.server.v1_8_R3;

// Stand-in for a chat component: its JSON.
public interface IChatBaseComponent {
    class ChatSerializer {
        public static String a(String json) {
            return json;
        }
    }
}
