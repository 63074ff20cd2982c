/*
 * Drives AirAdCreate through Example's helpers: each test joins a player at a dimension and
 * height, advances it by whole ticks, then checks synced air, health, chat or the HUD draw list.
 * The helpers share static state, one overlay registration and the last joined player as client
 * player, so render output follows the most recent join.
 */
package org.example.odin.airadcreate;

import static org.example.odin.airadcreate.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class AirAdCreateTest {
    /**
     * Pins the tick of the first loss: air is still 10 after ticks - 1 ticks and 9 after one more,
     * so passing 200 means the drop lands exactly on tick 200.
     */
    static void assertLosesOneAirAfter(int ticks, Player player) {
        assertEquals(10, air(tick(player, ticks - 1)));
        assertEquals(9, air(tick(player, 1)));
    }

    @Test
    void loadingRegistersTheTickHandlerAndOverlay() {
        assertEquals(Set.of("air_overlay"), OVERLAYS.overlays.keySet());
    }

    @Test
    void joiningGivesTenAirKeptOnSafeGround() {
        assertEquals(10, air(tick(join("overworld", -15), 200)));
        assertEquals(List.of(), render());
    }

    @Test
    void survivalPlayersLoseAirThenHealthWhereHostile() {
        assertLosesOneAirAfter(200, join("overworld", -16));
        assertLosesOneAirAfter(200, join("overworld", 251));
        assertLosesOneAirAfter(120, join("nether", 64));
        Player end = tick(join("end", 64), 440);
        // In the end 440 ticks empty the air and cost 2 health; 40 more ticks take health from 18
        // to 16.
        assertEquals(0, air(end));
        assertEquals(18, end.health);
        assertEquals(16, tick(end, 40).health);
        Player spectator = join("end", 64), creative = join("end", 64);
        creative.creative = spectator.spectator = true;
        assertEquals(20, air(tick(creative, 40)) + air(tick(spectator, 40)));
        // The client player here is the creative one, which joined last.
        assertEquals(List.of(), render());
    }

    @Test
    void airComesBackOnePer30TicksUpToTen() {
        Player player = tick(join("overworld", -16), 400);
        player.y = 250;
        assertEquals(9, air(tick(player, 49)));
        assertEquals(10, air(tick(player, 1)));
        assertEquals(10, air(tick(player, 60)));
    }

    @Test
    void waterBreathingProtects() {
        Player player = join("end", 64);
        player.effects.add(MobEffects.f_19608_);
        assertEquals(10, air(tick(player, 40)));
    }

    @Test
    void onlyFourAdAstraPiecesProtect() {
        Player player = join("nether", 64);
        dress(player, 101);
        // Registering the helmet's item under another name leaves three ad_astra pieces, and two
        // air are still lost over 300 nether ticks.
        ForgeRegistries.ITEMS.put(player.m_6844_(EquipmentSlot.HEAD).m_41720_(), new ResourceLocation("minecraft", "helmet"));
        assertEquals(8, air(tick(player, 300)));
        dress(player, 101);
        assertEquals(10, air(tick(player, 60)));
        tick(join("nether", 64), 1);
        tick(player, 1);
        String chat = player.chat.toString();
        // Exactly three chat lines are expected, with 3/4, ✔ and (100) appearing in that order.
        assertTrue(player.chat.size() == 3 && chat.matches(".*3/4.*✔.*\\(100\\).*"), chat);
    }

    @Test
    void aSuitUsesOneOxygenPer15Ticks() {
        Player player = join("end", 64);
        dress(player, 1);
        assertLosesOneAirAfter(55, player);
        assertTrue(player.chat.toString().contains("§4"));
    }

    @Test
    void hudDrawsOneBubblePerAirRightToLeft() {
        Player player = join("overworld", 251);
        List<String> draws = render();
        // Bubble i starts at x 242 - 8i, y 191: 242 for the first and 170 for the tenth, so they
        // run right to left.
        for (int i = 0; i < 10; i++) assertTrue(draws.get(i).startsWith((242 - 8 * i) + ",191 "));
        tick(player, 200).y = 64;
        assertEquals(9, render().size());
        for (String dimension : new String[] {"nether", "end"}) {
            join(dimension, 64);
            assertEquals(10, render().size());
        }
    }
}
