/*
 * Keeps a per-player air count from 0 to 10 and a tick timer, both stored in the player's entity
 * data. Both are set on join and updated each END-phase player tick. In danger (Y below -15 or
 * above 250, or either of two dimension keys) without protection, the timer counts to a
 * per-dimension limit and then removes one unit. Otherwise air refills one unit every 30 ticks,
 * and at 0 air in danger the player takes 2 damage every 40 ticks. Protection comes from a
 * MobEffects entry or a full ad_astra armour set whose chest piece holds oxygen in BotariumData
 * NBT, which the handler reads, drains and reports through Component text.
 */
package org.example.odin.airadcreate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.Map;
import java.util.WeakHashMap;

public class AirLogicHandler {

    /**
     * Both accessors are defined against Player.class and read by AirGuiOverlay as well as here.
     */
    public static final EntityDataAccessor<Integer> CUSTOM_AIR =
            SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> AIR_TIMER =
            SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135028_);

    // Переменная для отслеживания момента, когда комплект впервые собрали
    private final Map<Player, Boolean> wasSuitComplete = new WeakHashMap<>();
    // Переменная, чтобы не спамить "кислород заканчивается"
    private final Map<Player, Boolean> lowOxygenWarned = new WeakHashMap<>();
    /**
     * Holds the m_46467_ time of the last empty-tank message; 0 means the next empty drain sends
     * one at once.
     */
    private final Map<Player, Long> lastOxygenEmptyMessageTime = new WeakHashMap<>();

    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player player) {
            try {
                // Starts air at the full 10 and the timer at 0; any exception here is ignored.
                player.m_20088_().m_135372_(CUSTOM_AIR, 10);
                player.m_20088_().m_135372_(AIR_TIMER, 0);
            } catch (Exception e) {}
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        if (player.m_7500_() || player.m_5833_()) return;

        boolean inDanger = player.m_20186_() < -15 || player.m_20186_() > 250 ||
                player.m_9236_().m_46472_() == Level.f_46429_ ||
                player.m_9236_().m_46472_() == Level.f_46430_;

        // Because || short-circuits, the suit logic and its messages and drain are skipped on
        // ticks when the effect is present.
        boolean isProtected = player.m_21023_(MobEffects.f_19608_) || processDetailedSuitLogic(player, inDanger);

        // Read before any change, so the damage check below sees this tick's starting value.
        int air = player.m_20088_().m_135370_(CUSTOM_AIR);
        if (inDanger && !isProtected) {
            int timer = player.m_20088_().m_135370_(AIR_TIMER) + 1;
            // Ticks per lost unit: 200 by default, 120 and 40 for the two compared dimensions; at
            // 40 a full bar of 10 empties in 400 ticks.
            int maxTicks = 200;
            if (player.m_9236_().m_46472_() == Level.f_46429_) maxTicks = 120;
            else if (player.m_9236_().m_46472_() == Level.f_46430_) maxTicks = 40;

            // The timer wraps to 0 even when air is already 0, so it keeps cycling while empty.
            if (timer >= maxTicks) {
                if (air > 0) player.m_20088_().m_135381_(CUSTOM_AIR, air - 1);
                timer = 0;
            }
            player.m_20088_().m_135381_(AIR_TIMER, timer);
        } else if (air < 10 && player.f_19797_ % 30 == 0) {
            // AIR_TIMER is not reset here, so a later exposure resumes from its old count.
            player.m_20088_().m_135381_(CUSTOM_AIR, air + 1);
        }

        // Uses the pre-update air, so damage only starts on a tick after air was already 0 when
        // read.
        if (air <= 0 && player.f_19797_ % 40 == 0 && inDanger && !isProtected) {
            player.m_6469_(player.m_269291_().m_269063_(), 2.0f);
        }
    }

    /**
     * Counts ad_astra pieces over the four armour slots and updates the per-player message state.
     * It returns false unless all four match and true outside danger. In danger it returns the
     * drain result on drain ticks and whether oxygen remains otherwise.
     */
    private boolean processDetailedSuitLogic(Player player, boolean inDanger) {
        int armorCount = 0;
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

        for (EquipmentSlot slot : slots) {
            ItemStack stack = player.m_6844_(slot);
            if (!stack.m_41619_()) {
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                // Only the registry namespace is checked, so any four ad_astra items in these
                // slots form a full suit.
                if (id != null && id.m_135827_().equals("ad_astra")) {
                    armorCount++;
                }
            }
        }

        boolean currentSuitComplete = (armorCount == 4);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        // Read before the drain below, so messages and the fallback result use the tick's starting
        // amount.
        long currentOxygen = getOxygenAmount(chest);

        // 1. ЛОГИКА СООБЩЕНИЯ О СКОМПЛЕКТОВАННОСТИ
        if (currentSuitComplete && !wasSuitComplete.getOrDefault(player, false) && currentOxygen > 0) {
            player.m_213846_(Component.m_237113_("§a[✔] Комплект скафандра успешно собран и готов к работе!"));
        }
        // Stored every tick so the ready message fires only on the change to complete; completing
        // the suit with an empty tank records it without a message.
        wasSuitComplete.put(player, currentSuitComplete);

        // 2. ЛОГИКА НИЗКОГО УРОВНЯ КИСЛОРОДА (Когда <= 100 единиц)
        if (currentSuitComplete && currentOxygen <= 100 && currentOxygen > 0) {
            if (!lowOxygenWarned.getOrDefault(player, false)) {
                player.m_213846_(Component.m_237113_("§6[!] Внимание: В нагруднике осталось мало кислорода (" + currentOxygen + ")!"));
                lowOxygenWarned.put(player, true);
            }
        } else if (currentOxygen > 100) {
            // Rearms the warning once the tank rises above 100; at 0 the flag stays set.
            lowOxygenWarned.put(player, false);
        }

        // 3. ОБЫЧНЫЕ ПРЕДУПРЕЖДЕНИЯ
        if (inDanger && player.f_19797_ % 300 == 0) {
            // In danger, every 300 ticks: one message with no pieces, another with the count for 1
            // to 3 pieces; a full suit gets neither.
            if (armorCount == 0) player.m_213846_(Component.m_237113_("§c[!] Вы без защиты! Срочно наденьте скафандр!"));
            else if (armorCount < 4) player.m_213846_(Component.m_237113_("§6[!] Комплект брони не полон! §e(Надето: " + armorCount + "/4)"));
        }

        if (!currentSuitComplete) return false;

        if (inDanger) {
            // Drains 1 unit every 15 ticks, so a tank of 100 lasts 1500 ticks in danger.
            if (player.f_19797_ % 15 == 0) {
                boolean hasConsumed = consumeOxygen(player, chest, 1);

                // ПРЕДУПРЕЖДЕНИЕ: танк пуст
                if (!hasConsumed) {
                    long currentTime = player.m_9236_().m_46467_();
                    long lastTime = lastOxygenEmptyMessageTime.getOrDefault(player, 0L);
                    // Repeats the empty message at most once per 300 time units while drains keep
                    // failing.
                    if (lastTime == 0 || (currentTime - lastTime) >= 300) {
                        player.m_213846_(Component.m_237113_("§4[!] В нагруднике полностью отсутствует кислород!"));
                        lastOxygenEmptyMessageTime.put(player, currentTime);
                    }
                } else {
                    lastOxygenEmptyMessageTime.put(player, 0L); // Сброс при успешном поглощении
                }
                return hasConsumed;
            }
            // Between drain ticks protection depends only on the amount held at the start of this
            // tick.
            return currentOxygen > 0;
        }
        return true;
    }

    private long getOxygenAmount(ItemStack chest) {
        // Returns the Amount of the first entry in BotariumData.StoredFluids, read as compound
        // tags (type 10); any missing part or exception gives 0.
        if (chest.m_41619_() || !chest.m_41782_()) return 0;
        try {
            CompoundTag tag = chest.m_41783_();
            if (tag == null || !tag.m_128441_("BotariumData")) return 0;
            ListTag fluids = tag.m_128469_("BotariumData").m_128437_("StoredFluids", 10);
            if (fluids.isEmpty()) return 0;
            return fluids.m_128728_(0).m_128454_("Amount");
        } catch (Exception e) { return 0; }
    }

    private boolean consumeOxygen(Player player, ItemStack chest, long amount) {
        if (!chest.m_41782_()) return false;
        CompoundTag tag = chest.m_41783_().m_6426_();
        try {
            ListTag fluids = tag.m_128469_("BotariumData").m_128437_("StoredFluids", 10);
            if (fluids.isEmpty()) return false;
            CompoundTag fluid = fluids.m_128728_(0);
            long current = fluid.m_128454_("Amount");
            // With less than amount stored, for example 0 with amount 1, nothing is written and
            // false is returned.
            if (current < amount) return false;
            fluid.m_128356_("Amount", current - amount);
            // The edited tag is set back on the stack, and the stack is passed to m_8061_ for the
            // chest slot.
            chest.m_41751_(tag);
            player.m_8061_(EquipmentSlot.CHEST, chest);
            return true;
        } catch (Exception e) { return false; }
    }
}
