/*
 * Loads the mod's settings into a public static field when NeoForge constructs the mod, then
 * registers four listeners on NeoForge's game event bus. These listeners turn block breaking,
 * block placing, finished item use and attacks into PlayerSoundHooks calls. The settings are
 * assigned before any listener is added, so no event can reach the hooks before then.
 */
package dev.gardetec.mobawareness;

import dev.gardetec.mobawareness.config.ModConfig;
import dev.gardetec.mobawareness.sound.PlayerSoundHooks;

import java.io.IOException;
import java.nio.file.Path;
import java.util.logging.Logger;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * The mod, constructed by NeoForge.
 */
@Mod("mobawareness")
public final class MobAwarenessMod {

    /** The mod's log. */
    public static final Logger LOGGER = Logger.getLogger("mobawareness");

    /** The settings in force. */
    public static ModConfig modConfig;

    /** Loads the config from the game's directory and hands the game's events to the hooks. */
    public MobAwarenessMod() throws IOException {
        // The path is resolved against the working directory. Any later assignment replaces the
        // settings for every caller, and a read failure leaves the constructor as IOException.
        modConfig = new ModConfig(Path.of("config", "mobawareness.properties"));
        // Only server players make sounds.
        NeoForge.EVENT_BUS.addListener(BlockEvent.BreakEvent.class, e -> {
            if (e.getPlayer() instanceof ServerPlayer sp) {
                PlayerSoundHooks.onPlayerMineBlock(sp, e.getPos());
            }
        });
        NeoForge.EVENT_BUS.addListener(BlockEvent.EntityPlaceEvent.class, e -> {
            // Placing reports its actor through getEntity, so a block placed by any entity that is
            // not a ServerPlayer is dropped here.
            if (e.getEntity() instanceof ServerPlayer sp) {
                PlayerSoundHooks.onPlayerPlaceBlock(sp, e.getPos());
            }
        });
        NeoForge.EVENT_BUS.addListener(LivingEntityUseItemEvent.Finish.class, e -> {
            if (e.getEntity() instanceof ServerPlayer sp) {
                PlayerSoundHooks.onPlayerEat(sp);
            }
        });
        NeoForge.EVENT_BUS.addListener(AttackEntityEvent.class, e -> {
            if (e.getEntity() instanceof ServerPlayer sp) {
                PlayerSoundHooks.onPlayerAttack(sp, e.getTarget());
            }
        });
    }
}
