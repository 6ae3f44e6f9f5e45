// Stand-in for the host's ServerLevel; it keeps the particles it sent in particles.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public record Particles(String type, Vec3 position, int count) {
    }

    public final List<Particles> particles = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, new Vec3(x, y, z), count));
    }

    public List<ServerPlayer> m_6907_() {
        return players;
    }

    public MinecraftServer m_7654_() {
        return server;
    }
}
