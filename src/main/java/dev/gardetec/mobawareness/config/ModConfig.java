/*
 * Holds settings read once from a properties file and answers each getter by looking its key up on
 * every call. When a key is absent it falls back to a fixed default: true for each switch, and 8,
 * 6 and 10 for the three loudness getters in order.
 */
package dev.gardetec.mobawareness.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The mod's settings: each key is its getter's name without {@code is}/{@code get}.
 */
public final class ModConfig {

    private final Properties props = new Properties();

    /** Reads the file, if there is one. */
    public ModConfig(Path file) throws IOException {
        // A missing file leaves every key absent, but an existing file that cannot be read throws.
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file)) {
                props.load(in);
            }
        }
    }

    private boolean on(String key) {
        // parseBoolean ignores case and gives false for any other text, so "yes" or "1" turns a
        // switch off instead of keeping the default.
        return Boolean.parseBoolean(props.getProperty(key, "true"));
    }

    public boolean isPlayerSoundTrackingEnabled() {
        return on("playerSoundTrackingEnabled");
    }

    public boolean isPlayerSoundMiningEnabled() {
        return on("playerSoundMiningEnabled");
    }

    public boolean isPlayerSoundBlockPlacingEnabled() {
        return on("playerSoundBlockPlacingEnabled");
    }

    public boolean isPlayerSoundEatingEnabled() {
        return on("playerSoundEatingEnabled");
    }

    public boolean isPlayerSoundSprintingEnabled() {
        return on("playerSoundSprintingEnabled");
    }

    public boolean isPlayerSoundFallingEnabled() {
        return on("playerSoundFallingEnabled");
    }

    public boolean isPlayerSoundCombatEnabled() {
        return on("playerSoundCombatEnabled");
    }

    public float getPlayerMiningLoudness() {
        // The value is parsed on each call, so a non-number throws NumberFormatException here
        // rather than when the file is loaded.
        return Float.parseFloat(props.getProperty("playerMiningLoudness", "8"));
    }

    public float getPlayerSoundLoudness() {
        return Float.parseFloat(props.getProperty("playerSoundLoudness", "6"));
    }

    public float getPlayerCombatLoudness() {
        return Float.parseFloat(props.getProperty("playerCombatLoudness", "10"));
    }
}
