/*
 * Records server-side player sprint starts and fall landings as sounds. It does this by injecting
 * at the start of LivingEntity's sprint setter and fall-damage check, then forwarding matching
 * players to PlayerSoundHooks. Sprinting is reported only when sprinting changes from off to on.
 * Landing is reported only after at least 1.25 blocks of fall distance.
 */
package dev.gardetec.mobawareness.mixin;

import dev.gardetec.mobawareness.sound.PlayerSoundHooks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks sprint and fall events on {@link LivingEntity}.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity {

    protected LivingEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    /** Fires when a player toggles sprinting ON (server-side only). */
    @Inject(method = "setSprinting(Z)V", at = @At("HEAD"))
    private void onSetSprinting(boolean sprinting, CallbackInfo ci) {
        if (!sprinting || level().isClientSide())
            return;
        // At HEAD, isSprinting still gives the previous state, so repeated setSprinting(true)
        // calls while already sprinting record no extra sound.
        if (this.isSprinting())
            return;
        // The Object cast lets instanceof compile, because Java sees this mixin class as unrelated
        // to ServerPlayer.
        if ((Object) this instanceof ServerPlayer sp) {
            PlayerSoundHooks.onPlayerStartSprinting(sp);
        }
    }

    /** Fires when a player lands after a fall (server-side only). */
    @Inject(method = "checkFallDamage(DZLnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;)V", at = @At("HEAD"))
    private void onCheckFallDamage(double yMovement, boolean onGround, BlockState state, BlockPos pos,
            CallbackInfo ci) {
        // Reads fallDistance before the checked method runs. For example, a 1.0 fall stays silent,
        // while a 2.0 fall records a sound once onGround is true.
        if (onGround && this.fallDistance >= 1.25F && (Object) this instanceof ServerPlayer sp) {
            PlayerSoundHooks.onPlayerFall(sp);
        }
    }

}
