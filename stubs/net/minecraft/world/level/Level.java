// Host stand-in: Level.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public class Level {
    public final RandomSource f_46441_ = new RandomSource();
    /**
     * Advanced only by MinecraftServer.tick here.
     */
    public long gameTime;
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean m_5776_() { return clientSide; }
    public long m_46467_() { return gameTime; }
}
