// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Level level;
    public double y;
    public int f_19797_;
    public float health = 20;
    public boolean creative, spectator;
    public final Set<Object> effects = new HashSet<>();
    public final List<Component> chat = new ArrayList<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final SynchedEntityData data = new SynchedEntityData();

    public Player(Level level, double y) { this.level = level; this.y = y; }
    public SynchedEntityData m_20088_() { return data; }
    public Level m_9236_() { return level; }
    public double m_20186_() { return y; }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public boolean m_21023_(Object effect) { return effects.contains(effect); }
    /**
     * A new set per call; the real one comes from the level.
     */
    public DamageSources m_269291_() { return new DamageSources(); }
    /**
     * Subtracts the amount on every call; the real hurt also weighs armor and blocks hits during
     * invulnerability ticks.
     */
    public void m_6469_(DamageSource source, float amount) { health -= amount; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_213846_(Component message) { chat.add(message); }
}
