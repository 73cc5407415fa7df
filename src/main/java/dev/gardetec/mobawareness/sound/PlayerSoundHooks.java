package dev.gardetec.mobawareness.sound;

import dev.gardetec.mobawareness.MobAwarenessMod;
import dev.gardetec.mobawareness.config.ModConfig;

import java.util.logging.Level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Emits player-sound events for player-triggered actions.
 *
 * <p>
 * All methods are no-ops when the tracking feature is disabled in config.
 */
public final class PlayerSoundHooks {

    private PlayerSoundHooks() {
    }

    /**
     * Called when a player mines a block.
     *
     * @param player server player
     * @param pos    position of the mined block
     */
    public static void onPlayerMineBlock(ServerPlayer player, BlockPos pos) {
        // modConfig is read on every call so config changes take effect on the next event; both
        // the master switch and the per-action switch must be on.
        ModConfig cfg = MobAwarenessMod.modConfig;
        if (!cfg.isPlayerSoundTrackingEnabled() || !cfg.isPlayerSoundMiningEnabled())
            return;

        // The emitter sits at the block centre, e.g. pos (10, 64, -3) gives (10.5, 64.5, -2.5),
        // not at the player.
        PlayerSoundTracker.get().recordSound(player.serverLevel(), Vec3.atCenterOf(pos),
                PlayerSoundType.MINING, cfg.getPlayerMiningLoudness(), player.getUUID());

        // FINEST keeps these per-action messages out of normal logs.
        MobAwarenessMod.LOGGER.log(Level.FINEST, "Block Mine sound triggered");
    }

    /**
     * Called when a player places a block.
     *
     * @param player server player
     * @param pos    position of the placed block
     */
    public static void onPlayerPlaceBlock(ServerPlayer player, BlockPos pos) {
        ModConfig cfg = MobAwarenessMod.modConfig;
        if (!cfg.isPlayerSoundTrackingEnabled() || !cfg.isPlayerSoundBlockPlacingEnabled())
            return;

        // Placing reuses the mining loudness, so both actions are equally loud to mobs.
        PlayerSoundTracker.get().recordSound(player.serverLevel(), Vec3.atCenterOf(pos),
                PlayerSoundType.BLOCK_PLACING, cfg.getPlayerMiningLoudness(), player.getUUID());

        MobAwarenessMod.LOGGER.log(Level.FINEST, "Block Place sound triggered");
    }

    /**
     * Called when a player eats.
     *
     * @param player the player
     */
    public static void onPlayerEat(ServerPlayer player) {
        ModConfig cfg = MobAwarenessMod.modConfig;
        if (!cfg.isPlayerSoundTrackingEnabled() || !cfg.isPlayerSoundEatingEnabled())
            return;

        // Eating, sprinting and falling share one loudness value and emit from the player's
        // current position.
        PlayerSoundTracker.get().recordSound(player.serverLevel(), player.position(),
                PlayerSoundType.EATING, cfg.getPlayerSoundLoudness(), player.getUUID());

        MobAwarenessMod.LOGGER.log(Level.FINEST, "Eat sound triggered");
    }

    /**
     * Called when a player toggles sprinting on.
     *
     * @param player the player
     */
    public static void onPlayerStartSprinting(ServerPlayer player) {
        ModConfig cfg = MobAwarenessMod.modConfig;
        if (!cfg.isPlayerSoundTrackingEnabled() || !cfg.isPlayerSoundSprintingEnabled())
            return;

        PlayerSoundTracker.get().recordSound(
                player.serverLevel(), player.position(),
                PlayerSoundType.SPRINTING, cfg.getPlayerSoundLoudness(), player.getUUID());

        MobAwarenessMod.LOGGER.log(Level.FINEST, "Sprint sound triggered");
    }

    /**
     * Called when a player lands on the ground after a fall.
     *
     * @param player the player
     */
    public static void onPlayerFall(ServerPlayer player) {
        ModConfig cfg = MobAwarenessMod.modConfig;
        if (!cfg.isPlayerSoundTrackingEnabled() || !cfg.isPlayerSoundFallingEnabled())
            return;

        PlayerSoundTracker.get().recordSound(
                player.serverLevel(), player.position(),
                PlayerSoundType.FALLING, cfg.getPlayerSoundLoudness(), player.getUUID());

        MobAwarenessMod.LOGGER.log(Level.FINEST, "Fall sound triggered");
    }

    /**
     * Called when a player attacks an entity.
     *
     * @param player the attacking player
     * @param target the entity being attacked, may be null
     */
    public static void onPlayerAttack(ServerPlayer player, Entity target) {
        ModConfig cfg = MobAwarenessMod.modConfig;
        if (!cfg.isPlayerSoundTrackingEnabled() || !cfg.isPlayerSoundCombatEnabled())
            return;

        // Place the emitter at the target, or at the player when there is no target.
        Vec3 soundOrigin = (target != null) ? target.position() : player.position();
        PlayerSoundTracker.get().recordSound(
                player.serverLevel(), soundOrigin,
                PlayerSoundType.COMBAT, cfg.getPlayerCombatLoudness(),
                player.getUUID());

        MobAwarenessMod.LOGGER.log(Level.FINEST, "Attack sound triggered");
    }
}
