// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    /**
     * Ignores type; the real method returns an empty list for other element types.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag list ? list : new ListTag(); }
    public long m_128454_(String key) { return values.get(key) instanceof Long value ? value : 0; }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public CompoundTag put(String key, Object tag) { values.put(key, tag); return this; }
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value instanceof ListTag list ? list.m_6426_() : value));
        return copy;
    }
}
