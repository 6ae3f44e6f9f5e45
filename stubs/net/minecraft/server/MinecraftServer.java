// Host stand-in: MinecraftServer, with one level.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel(this);
    private int tickCount;

    public int m_129921_() { return tickCount; }

    public void tick() {
        tickCount++;
        level.gameTime++;
        // Both phases post back to back, with no player update between them.
        for (ServerPlayer player : level.m_6907_()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }
}
