// Stand-in for the host's ParticleTypes; a type is its name here.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123796_ = "puff";
    public static final String f_123812_ = "flash";
}
