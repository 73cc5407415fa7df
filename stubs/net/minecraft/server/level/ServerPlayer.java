// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
    /**
     * Minecraft's constructor needs more arguments.
     */
    public ServerPlayer(ServerLevel level) { super(null, level); }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
}
