// Host stand-in: Minecraft, the client.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Minecraft {
    /**
     * Set at class load, not at game start.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public Entity f_91074_;
    public final Options f_91066_ = new Options();
    public final Object f_91062_ = new Object();

    public static Minecraft m_91087_() { return INSTANCE; }
}
