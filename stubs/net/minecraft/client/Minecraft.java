// Minecraft stand-in.
package net.minecraft.client;

public class Minecraft {
    /**
     * Created on class load; the real client sets its instance on startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.entity.player.Player f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
}
