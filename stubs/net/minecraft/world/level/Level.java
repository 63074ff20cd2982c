// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.resources.*;

public class Level {
    public static final ResourceKey<Level> f_46428_ = key("overworld"), f_46429_ = key("the_nether"), f_46430_ = key("the_end");
    /**
     * Settable and false by default; in the game it is final.
     */
    public boolean f_46443_;
    public long gameTime;
    private final ResourceKey<Level> dimension;

    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    private static ResourceKey<Level> key(String path) { return new ResourceKey<>(new ResourceLocation("minecraft", path)); }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public long m_46467_() { return gameTime; }
}
