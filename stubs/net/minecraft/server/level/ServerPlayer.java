// Host stand-in: ServerPlayer; keeps what it heard.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    public record Heard(long tick, ClientboundSoundPacket packet) {
        @Override
        public String toString() {
            return String.format("%s at tick %d, volume %.0f, from (%.1f, %.1f, %.1f)", packet.sound().value().location(), tick, packet.volume(), packet.x(), packet.y(), packet.z());
        }
    }

    public final List<Heard> heard = new ArrayList<>();
    public final Connection f_8906_ = new Connection();
    private boolean disconnected;

    /** Joins the level. */
    public ServerPlayer(ServerLevel level) {
        // Joins its level on construction, unlike the game.
        super(level);
        level.m_6907_().add(this);
    }

    public void disconnect() {
        disconnected = true;
        ((ServerLevel) m_9236_()).m_6907_().remove(this);
    }

    public boolean m_9232_() { return disconnected; }
    public RandomSource m_217043_() { return m_9236_().f_46441_; }

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        f_8906_.m_9829_(new ClientboundSoundPacket(new Holder<>(sound), source, m_20185_(), m_20186_(), m_20189_(), volume, pitch, m_217043_().m_188505_()));
    }

    public class Connection {
        /**
         * Keeps the packet with the level's game time instead of sending it.
         */
        public void m_9829_(ClientboundSoundPacket packet) {
            heard.add(new Heard(m_9236_().m_46467_(), packet));
        }
    }
}
