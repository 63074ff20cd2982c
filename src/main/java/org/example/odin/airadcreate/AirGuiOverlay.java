/*
 * Draws the custom air counter as a row of icons from the icons texture, 49 pixels above the
 * bottom edge of the screen. Each frame it reads the CUSTOM_AIR value that AirLogicHandler keeps
 * and repeats a danger check. It then draws one 9 by 9 icon per unit of air, right to left, when
 * the player is in danger or air is below 10.
 */
package org.example.odin.airadcreate;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class AirGuiOverlay implements IGuiOverlay {
    private static final ResourceLocation ICONS = new ResourceLocation("minecraft", "textures/gui/icons.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91074_.m_7500_() || mc.f_91074_.m_5833_()) return;

        Player player = mc.f_91074_;
        int air = 0;
        // A failed read leaves air at 0, so no icons are drawn for that frame.
        try { air = player.m_20088_().m_135370_(AirLogicHandler.CUSTOM_AIR); } catch (Exception e) {}

        // Unlike the handler, dimensions are matched here by the key path containing nether or
        // end, so any dimension whose path holds those words counts.
        boolean inDanger = player.m_20186_() < -15 || player.m_20186_() > 250 || player.m_9236_().m_46472_().m_135782_().m_135815_().contains("nether") || player.m_9236_().m_46472_().m_135782_().m_135815_().contains("end");

        // With a full 10 units in a safe place the row is hidden.
        if (inDanger || air < 10) {
            RenderSystem.setShaderTexture(0, ICONS);
            int y = height - 49;
            for (int i = 0; i < air; i++) {
                // Icons step 8 pixels left from centre plus 82: with width 320, unit 0 sits at x
                // 242 and unit 9 at x 170.
                int xPos = (width / 2) + 82 - (i * 8);
                guiGraphics.m_280218_(ICONS, xPos, y, 16, 18, 9, 9);
            }
        }
    }
}
