// Stand-in for Minecraft's client: the running game and its user
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;
    private final User user;

    public Minecraft(String playerName) {
        user = new User(playerName);
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public User m_91094_() {
        return user;
    }

    public record User(String m_92546_) {
    }
}
