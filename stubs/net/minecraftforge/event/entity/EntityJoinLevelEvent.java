// Forge stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

public class EntityJoinLevelEvent extends net.minecraftforge.eventbus.api.Event {
    private final Entity entity;

    /**
     * Takes no level, unlike the game's event.
     */
    public EntityJoinLevelEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
