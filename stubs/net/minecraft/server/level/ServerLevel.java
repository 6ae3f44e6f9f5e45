// Host stand-in: ServerLevel; keeps the particles it sent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public record Particles(long tick, String type, Vec3 position, int count) {
    }

    public final List<Particles> particles = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /**
     * Records the call; no player receives it, and spread and speed are ignored.
     */
    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(gameTime, type, new Vec3(x, y, z), count));
    }

    public List<ServerPlayer> m_6907_() { return players; }
    public MinecraftServer m_7654_() { return server; }
}
