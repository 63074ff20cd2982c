// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    /**
     * Entries can be replaced at any time; the game's registry freezes.
     */
    public static class Registry extends java.util.HashMap<Item, ResourceLocation> {
        public ResourceLocation getKey(Item item) { return get(item); }
    }
}
