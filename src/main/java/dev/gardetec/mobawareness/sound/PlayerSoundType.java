package dev.gardetec.mobawareness.sound;

/**
 * The player actions that make a sound.
 */
public enum PlayerSoundType {
    /**
     * Each type has its own on/off setting in ModConfig, beneath the overall tracking switch.
     */
    MINING, BLOCK_PLACING, EATING, SPRINTING, FALLING, COMBAT
}
