// Stand-in for Minecraft's level, server side only.
package net.minecraft.world.level;

public class Level {
    /**
     * Minecraft's client levels return true.
     */
    public boolean isClientSide() { return false; }
}
