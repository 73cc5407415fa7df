// Stand-in for NeoForge's block events.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {
    final BlockPos pos;
    final Entity entity;

    BlockEvent(BlockPos pos, Entity entity) {
        this.pos = pos;
        this.entity = entity;
    }

    public BlockPos getPos() { return pos; }

    public static class BreakEvent extends BlockEvent {
        /**
         * NeoForge's also needs level, state and a Player.
         */
        public BreakEvent(BlockPos pos, Entity player) { super(pos, player); }

        public Entity getPlayer() { return entity; }
    }

    public static class EntityPlaceEvent extends BlockEvent {
        public EntityPlaceEvent(BlockPos pos, Entity entity) { super(pos, entity); }

        public Entity getEntity() { return entity; }
    }
}
