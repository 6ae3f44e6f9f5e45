// Host stand-in: ParticleTypes; a type is a name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123796_ = "puff";
    public static final String f_123812_ = "flash";
}
