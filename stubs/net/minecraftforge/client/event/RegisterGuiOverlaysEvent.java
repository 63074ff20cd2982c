// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();

    /**
     * Keeps the bare id; the game prefixes the mod id.
     */
    public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.put(id, overlay); }
}
