// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * A plain object, not a MobEffect as in the game.
     */
    public static final Object f_19608_ = new Object();
}
