package com.example.examplemod;

import com.aldarix.sonic.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSounds.MODID)
public class SonicEvents {
    private static final double SONIC_SPEED = 3.4;
    // Booms by due tick, played from the player ticks: the server runs a queued task as soon as it has time.
    private static final List<Map.Entry<Integer, Runnable>> DELAYED_BOOMS = new ArrayList<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only run on server side
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        ServerPlayer player = (ServerPlayer) event.player;
        int tick = ((ServerLevel) player.m_9236_()).m_7654_().m_129921_();
        for (Map.Entry<Integer, Runnable> boom : List.copyOf(DELAYED_BOOMS)) {
            if (boom.getKey() <= tick && DELAYED_BOOMS.remove(boom)) boom.getValue().run();
        }
        // The checks and effects below use this entity, which is the result of m_20202_ when that
        // is non-null and the player otherwise, so the state keys are stored on it rather than on
        // the player.
        final Entity mover = (player.m_20202_() != null ? player.m_20202_() : player);

        Vec3 velocity = mover.m_20184_();
        // Only the X and Z components count, so vertical motion never triggers a boom. For
        // example, 3.0 and 1.9 per tick give about 3.55, and at 20 ticks per second that is about
        // 71 blocks/s, which is supersonic.
        double horizontalBpt = Math.sqrt((velocity.f_82479_ * velocity.f_82479_) + (velocity.f_82481_ * velocity.f_82481_));
        double speedBps = horizontalBpt * 20.0;

        double sonicThreshold = 70.0;
        
        // Pre-Sonic Particles (between 80% and 100% of the threshold)
        if (speedBps > sonicThreshold * 0.8 && speedBps < sonicThreshold) {
            spawnPreSonicParticles(mover);
        }

        // Sonic Boom Logic
        if (speedBps >= sonicThreshold) {
            long lastBoomTime = mover.getPersistentData().m_128454_("last_sonic_boom");
            long currentTime = player.m_9236_().m_46467_();

            // Safeguard: Must not be currently supersonic AND must enforce a 2-second (40 tick) cooldown
            if (!mover.getPersistentData().m_128471_("is_supersonic") && currentTime - lastBoomTime > 40) {
                triggerSonicBoom(mover);
                // The flag is set before the timestamp. Between 63 and 70 blocks/s neither branch
                // runs, so the flag keeps its value there.
                mover.getPersistentData().m_128379_("is_supersonic", true);
                mover.getPersistentData().m_128356_("last_sonic_boom", currentTime);
            }
        } else if (speedBps < sonicThreshold * 0.9) {
            // Reset flag when they drop below 90% to avoid boom spamming when slightly oscillating around the threshold
            mover.getPersistentData().m_128379_("is_supersonic", false);
        }
    }

    private static void spawnPreSonicParticles(Entity target) {
        Vec3 look = target.m_20154_();
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();
        // The cross product with the vertical axis has almost no length when looking straight up
        // or down, so the X axis is used as a fallback to keep the ring plane defined.
        if (right.m_82556_() < 0.01) right = look.m_82537_(new Vec3(1, 0, 0)).m_82541_(); // Handle looking straight up/down
        Vec3 up = right.m_82537_(look).m_82541_();

        // The radius varies randomly from 2.0 up to 3.5 each tick.
        double preRadius = 2.0 + target.m_9236_().f_46441_.m_188500_() * 1.5;
        // Nine points, one every 40 degrees.
        for (int i = 0; i < 360; i += 40) {
            double angle = Math.toRadians(i);
            Vec3 offset = right.m_82490_(Math.cos(angle) * preRadius)
                           .m_82549_(up.m_82490_(Math.sin(angle) * preRadius));
            
            ((ServerLevel) target.m_9236_()).m_8767_(ParticleTypes.f_123796_,
                target.m_20185_() + offset.f_82479_ - look.f_82479_, 
                target.m_20186_() + 1.2 + offset.f_82480_ - look.f_82480_, 
                target.m_20189_() + offset.f_82481_ - look.f_82481_, 
                1, 0, 0, 0, 0.01);
        }
    }

    private static void triggerSonicBoom(Entity entity) {
        if (entity.m_9236_().m_5776_()) return;

        ServerLevel level = (ServerLevel) entity.m_9236_();
        double boomX = entity.m_20185_();
        double boomY = entity.m_20186_();
        double boomZ = entity.m_20189_();

        // Play sounds with a delay based on distance
        MinecraftServer server = level.m_7654_();
        
        // Find if the current "entity" IS a player seated on something, or IS a player themselves
        ServerPlayer pilot = null;
        // A vehicle's pilot is taken from m_6688_ when the entity is not itself a player.
        if (entity instanceof ServerPlayer sp) pilot = sp;
        else if (entity.m_6688_() instanceof ServerPlayer sp) pilot = sp;
        UUID pilotUUID = pilot != null ? pilot.m_20148_() : null;

        for (ServerPlayer player : level.m_6907_()) {
            // Exempt the pilot and anyone riding the vehicle from the delayed boom; they hear it directly
            boolean isAboard = false;
            // Any of these three matches counts as aboard, and those players hear the boom at once
            // at full volume.
            if (pilotUUID != null && player.m_20148_().equals(pilotUUID)) isAboard = true;
            else if (entity.m_20197_().contains(player)) isAboard = true;
            else if (player.m_20202_() != null && player.m_20202_().m_20148_().equals(entity.m_20148_())) isAboard = true;

            if (isAboard) {
                player.m_6330_(ModSounds.SONIC_BOOM.get(), SoundSource.PLAYERS, 100.0f, 1.0f);
                continue;
            }

            double dist = player.m_20270_(entity);
            if (dist <= 2000.0) {
                // The delay travels 17 blocks per tick, which is about 340 blocks/s. At 2000
                // blocks that is 117 ticks.
                int delayTicks = (int)(dist / 17.0);
                
                // The recipient is captured now but may be gone when the task runs, so the task
                // checks it before playing.
                // Deliver the sound after a delay that grows with distance
                DELAYED_BOOMS.add(Map.entry(server.m_129921_() + delayTicks, () -> {
                    // Skip players who have disconnected in the meantime
                    if (player.m_9232_()) return;
                    
                    // Louder beyond 700 blocks, where the sound is placed nearer than the real
                    // distance (see playSonicPacket).
                    float volume = dist > 700 ? 64.0f : 32.0f;

                    // The tiers are under 250 for close, 250 to 700 inclusive for medium, and over
                    // 700 for far.
                    SoundEvent soundToPlay = dist < 250 ? 
                                             ModSounds.SONIC_BOOM_CLOSE.get() : 
                                             dist <= 700 ? ModSounds.SONIC_BOOM_MEDIUM.get() : 
                                             ModSounds.SONIC_BOOM_FAR.get();
                                             
                    playSonicPacket(player, soundToPlay, boomX, boomY, boomZ, dist, volume);
                }));
            }
        }

        Vec3 look = entity.m_20154_();
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();
        if (right.m_82556_() < 0.01) right = look.m_82537_(new Vec3(1, 0, 0)).m_82541_();
        Vec3 up = right.m_82537_(look).m_82541_();

        // Front Ring of particles (dense)
        double radius = 5.0;
        // A dense ring with 72 points, one every 5 degrees, 5 blocks out.
        for (int i = 0; i < 360; i += 5) {
            double angle = Math.toRadians(i);
            Vec3 offset = right.m_82490_(Math.cos(angle) * radius)
                           .m_82549_(up.m_82490_(Math.sin(angle) * radius));
            
            level.m_8767_(ParticleTypes.f_123796_, 
                boomX + offset.f_82479_, boomY + 1.2 + offset.f_82480_, boomZ + offset.f_82481_, 
                10, 0.05, 0.05, 0.05, 0.02);
        }

        // Center particle
        level.m_8767_(ParticleTypes.f_123812_, 
            boomX, boomY + 1.2, boomZ, 
            1, 0.0, 0.0, 0.0, 0.00);

        // Contrails
        for (int j = 1; j <= 3; j++) {
            // The contrail puffs sit 2, 4 and 6 blocks behind along the look direction.
            double backX = boomX - (look.f_82479_ * j * 2.0);
            double backY = boomY + 1.2 - (look.f_82480_ * j * 2.0);
            double backZ = boomZ - (look.f_82481_ * j * 2.0);

            level.m_8767_(ParticleTypes.f_123796_, 
                backX, backY, backZ, 
                15, 0.5, 0.5, 0.5, 0.01);
        }
    }

    private static void playSonicPacket(ServerPlayer player, SoundEvent sound, double x, double y, double z, double dist, float volume) {
        // Beyond 150 blocks, the audible position is moved to exactly 100 blocks away from the player.
        // The real 3D position direction is preserved.
        double playX = x;
        double playY = y;
        double playZ = z;
        
        if (dist > 150) {
            double dx = x - player.m_20185_();
            double dy = y - player.m_20186_();
            double dz = z - player.m_20189_();
            // For example, a boom 400 blocks away is scaled by 0.25, so it sounds from 100 blocks
            // in the same direction.
            double scale = 100.0 / dist;
            playX = player.m_20185_() + (dx * scale);
            playY = player.m_20186_() + (dy * scale);
            playZ = player.m_20189_() + (dz * scale);
        }

        // This get() throws if the sound is not registered.
        ResourceKey<SoundEvent> key = BuiltInRegistries.f_256894_.m_7854_(sound).get();
        player.f_8906_.m_9829_(new ClientboundSoundPacket(BuiltInRegistries.f_256894_.m_246971_(key), SoundSource.PLAYERS, playX, playY, playZ, volume, 1.0f, player.m_217043_().m_188505_()));
    }
}
