// Forge stand-in.
package net.minecraftforge.client.gui.overlay;

public interface IGuiOverlay {
    void render(ForgeGui gui, net.minecraft.client.gui.GuiGraphics guiGraphics, float partialTick, int width, int height);
}
