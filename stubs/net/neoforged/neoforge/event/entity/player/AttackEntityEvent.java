// Stand-in for NeoForge's player attack event.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class AttackEntityEvent extends Event {
    private final Entity entity;
    private final Entity target;

    /**
     * NeoForge's takes a Player; any entity here.
     */
    public AttackEntityEvent(Entity entity, Entity target) {
        this.entity = entity;
        this.target = target;
    }

    public Entity getEntity() { return entity; }

    public Entity getTarget() { return target; }
}
