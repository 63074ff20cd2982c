// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;

    public ItemStack(Item item) { this.item = item; }
    /**
     * Only a null item is empty; the game also checks count.
     */
    public boolean m_41619_() { return item == null; }
    public Item m_41720_() { return item; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
}
