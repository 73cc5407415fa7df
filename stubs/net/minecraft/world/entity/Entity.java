// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public float fallDistance;
    protected boolean sprinting;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    public Level level() { return level; }

    public boolean isSprinting() { return sprinting; }

    public Vec3 position() { return position; }

    /**
     * Minecraft's setPos also updates the bounding box.
     */
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public UUID getUUID() { return uuid; }
}
