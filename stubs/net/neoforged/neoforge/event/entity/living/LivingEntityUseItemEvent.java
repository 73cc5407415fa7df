// Stand-in for NeoForge's item-use events.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public class LivingEntityUseItemEvent {
    public static class Finish extends Event {
        private final LivingEntity entity;

        /**
         * NeoForge's also takes item stacks and duration.
         */
        public Finish(LivingEntity entity) { this.entity = entity; }

        public LivingEntity getEntity() { return entity; }
    }
}
