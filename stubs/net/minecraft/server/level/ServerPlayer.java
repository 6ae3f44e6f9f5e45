// Stand-in for the host's ServerPlayer; it keeps the sounds sent to it in heard.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    public final List<ClientboundSoundPacket> heard = new ArrayList<>();
    public final Connection f_8906_ = new Connection();
    private final RandomSource random = new RandomSource();
    private boolean disconnected;

    /** Joins the level. */
    public ServerPlayer(ServerLevel level) {
        super(level);
        level.m_6907_().add(this);
    }

    public void disconnect() {
        disconnected = true;
        ((ServerLevel) m_9236_()).m_6907_().remove(this);
    }

    public boolean m_9232_() {
        return disconnected;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        f_8906_.m_9829_(new ClientboundSoundPacket(new Holder<>(sound), source, m_20185_(), m_20186_(), m_20189_(), volume, pitch, random.m_188505_()));
    }

    public class Connection {
        public void m_9829_(ClientboundSoundPacket packet) {
            heard.add(packet);
        }
    }
}
