package dev.gardetec.mobawareness.sound;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/**
 * The server's record of the sounds that players made.
 */
public final class PlayerSoundTracker {

    private static final PlayerSoundTracker INSTANCE = new PlayerSoundTracker();

    /**
     * Sounds are only ever added here, never removed. The list has no locking.
     */
    private final List<Sound> sounds = new ArrayList<>();

    /** A sound, made by the player with the given UUID. */
    public record Sound(ServerLevel level, Vec3 pos, PlayerSoundType type, float loudness, UUID player) {
    }

    /** The server's one tracker. */
    public static PlayerSoundTracker get() {
        return INSTANCE;
    }

    /** Keeps a sound. */
    public void recordSound(ServerLevel level, Vec3 pos, PlayerSoundType type, float loudness, UUID player) {
        sounds.add(new Sound(level, pos, type, loudness, player));
    }

    /** The sounds recorded so far, oldest first. */
    public List<Sound> getSounds() {
        // Returns the live list, not a copy. Sounds recorded later appear in it, and changes made
        // by the caller change the record.
        return sounds;
    }
}
