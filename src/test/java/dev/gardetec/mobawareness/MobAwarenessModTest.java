/*
 * Drives the mod through NeoForge's event bus and through direct hook calls, then checks what
 * lands in PlayerSoundTracker's process-wide list. The mod is constructed once before all tests so
 * that its listeners are registered, and each test swaps settings by writing a temporary
 * properties file. Assertions look only at the newest sound or at changes in the list's size,
 * because the list keeps sounds from earlier tests.
 */
package dev.gardetec.mobawareness;

import static dev.gardetec.mobawareness.sound.PlayerSoundHooks.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.gardetec.mobawareness.config.ModConfig;
import dev.gardetec.mobawareness.sound.PlayerSoundTracker;
import dev.gardetec.mobawareness.sound.PlayerSoundTracker.Sound;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import org.junit.jupiter.api.*;

class MobAwarenessModTest {

    static final BlockPos POS = new BlockPos(10, 64, -3);
    final ServerPlayer player = new ServerPlayer(new ServerLevel());
    final LivingEntity mob = new LivingEntity(null, player.level());
    /**
     * This is the same list the tracker appends to, so it grows as events are posted.
     */
    final List<Sound> sounds = PlayerSoundTracker.get().getSounds();

    @BeforeAll
    static void constructTheModAsNeoForgeDoes() throws Exception {
        new MobAwarenessMod();
    }

    void configure(String text) throws Exception {
        // The temp file gets a random name; writeString returns its path, which ModConfig loads at
        // once. Keys missing from text fall back to defaults.
        MobAwarenessMod.modConfig = new ModConfig(Files.writeString(Files.createTempFile(null, null), text));
    }

    void assertHeard(String expected, Event... events) {
        List.of(events).forEach(NeoForge.EVENT_BUS::post);
        Sound s = sounds.get(sounds.size() - 1);
        assertEquals(expected + " " + player.getUUID(), s.type() + " " + s.pos().x() + " " + s.pos().y() + " "
                + s.pos().z() + " " + s.loudness() + " " + s.player());
    }

    // Loudness values unlike the defaults show that each sound takes its own from the file.
    @Test
    void eachActionSoundsWhereItHappensWithItsLoudness() throws Exception {
        configure("playerMiningLoudness=3\nplayerSoundLoudness=4\nplayerCombatLoudness=12");
        mob.setPos(4, 5, 6);
        // POS (10, 64, -3) is expected at its block centre (10.5, 64.5, -2.5), and placing is
        // expected to reuse the mining loudness of 3.
        assertHeard("MINING 10.5 64.5 -2.5 3.0", new BlockEvent.BreakEvent(POS, player));
        assertHeard("BLOCK_PLACING 10.5 64.5 -2.5 3.0", new BlockEvent.EntityPlaceEvent(POS, player));
        // Eating, sprinting and falling are expected at the player's unmoved position (0, 0, 0)
        // with playerSoundLoudness 4.
        assertHeard("EATING 0.0 0.0 0.0 4.0", new LivingEntityUseItemEvent.Finish(player));
        onPlayerStartSprinting(player);
        assertHeard("SPRINTING 0.0 0.0 0.0 4.0");
        onPlayerFall(player);
        assertHeard("FALLING 0.0 0.0 0.0 4.0");
        assertHeard("COMBAT 4.0 5.0 6.0 12.0", new AttackEntityEvent(player, mob));
        assertHeard("COMBAT 0.0 0.0 0.0 12.0", new AttackEntityEvent(player, null));
    }

    @Test
    void onlyPlayersAndSwitchedOnActionsMakeSounds() throws Exception {
        int before = sounds.size();
        // A mob is not a ServerPlayer, so the listener forwards nothing.
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(mob));
        configure("playerSoundMiningEnabled=false");
        onPlayerMineBlock(player, POS);
        assertEquals(before, sounds.size());
        onPlayerPlaceBlock(player, POS);
        // The tracking switch silences every action, including placing, whose own switch is still
        // on.
        configure("playerSoundTrackingEnabled=false");
        onPlayerPlaceBlock(player, POS);
        onPlayerEat(player);
        onPlayerStartSprinting(player);
        onPlayerFall(player);
        onPlayerAttack(player, mob);
        assertEquals(before + 1, sounds.size());
    }
}
