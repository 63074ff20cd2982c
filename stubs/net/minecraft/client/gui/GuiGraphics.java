// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> draws = new ArrayList<>();

    /**
     * Only records the call; the real method draws the region.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        draws.add(x + "," + y + " " + texture + " " + u + "," + v);
    }
}
