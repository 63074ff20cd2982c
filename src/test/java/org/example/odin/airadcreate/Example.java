// Example host on the stand-in of Forge and Minecraft.
package org.example.odin.airadcreate;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    /**
     * Shared by every test: the static block fills its overlay map once, and render draws from it.
     */
    static final RegisterGuiOverlaysEvent OVERLAYS = new RegisterGuiOverlaysEvent();

    static {
        // Built before the post so that anything its constructor adds to the mod bus receives
        // OVERLAYS; a listener added later would miss it.
        new AirAdCreate();
        FMLJavaModLoadingContext.get().getModEventBus().post(OVERLAYS);
    }

    static Player join(String dimension, double y) {
        // Each join gets its own Level, so game time is counted per player; an unknown dimension
        // name gives a null key.
        Player player = new Player(new Level(Map.of("overworld", Level.f_46428_, "nether", Level.f_46429_, "end", Level.f_46430_).get(dimension)), y);
        Minecraft.m_91087_().f_91074_ = player;
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player));
        return player;
    }

    /**
     * Puts a fresh item in each of the four slots, registered as ad_astra:space_suit_HEAD and so
     * on, then stores the oxygen as BotariumData.StoredFluids[0].Amount on the chest stack.
     */
    static void dress(Player player, long oxygen) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Item item = new Item();
            ForgeRegistries.ITEMS.put(item, new ResourceLocation("ad_astra", "space_suit_" + slot));
            player.m_8061_(slot, new ItemStack(item));
        }
        ListTag fluids = new ListTag();
        fluids.add(new CompoundTag().put("Amount", oxygen));
        player.m_6844_(EquipmentSlot.CHEST).m_41751_(new CompoundTag().put("BotariumData", new CompoundTag().put("StoredFluids", fluids)));
    }

    /**
     * Each tick raises the tick count and level time first, then posts START and END, so handlers
     * see the updated counters.
     */
    static Player tick(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.f_19797_++;
            player.m_9236_().gameTime++;
            MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, player));
        }
        return player;
    }

    /**
     * A new GuiGraphics per call means the list holds only this call's draws, on a 320 by 240
     * screen with partial tick 0.
     */
    static List<String> render() {
        GuiGraphics graphics = new GuiGraphics();
        OVERLAYS.overlays.values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 320, 240));
        return graphics.draws;
    }

    /**
     * Unboxing throws NullPointerException if CUSTOM_AIR was never set on this player.
     */
    static int air(Player player) { return player.m_20088_().m_135370_(AirLogicHandler.CUSTOM_AIR); }

    /**
     * Arguments are dimension, y, ticks and an optional oxygen amount; the suit goes on before
     * ticking, e.g. end 64 100 50.
     */
    public static void main(String[] args) {
        Player player = join(args[0], Double.parseDouble(args[1]));
        if (args.length > 3) dress(player, Long.parseLong(args[3]));
        tick(player, Integer.parseInt(args[2]));
        player.chat.forEach(line -> System.out.println("chat: " + line.text()));
        System.out.println("air " + air(player) + ", health " + player.health);
        render().forEach(draw -> System.out.println("bubble at " + draw));
    }
}
