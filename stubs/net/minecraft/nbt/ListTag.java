// Minecraft stand-in.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<CompoundTag> {
    /**
     * Throws when out of range; the real method returns an empty tag.
     */
    public CompoundTag m_128728_(int index) { return get(index); }
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }
}
