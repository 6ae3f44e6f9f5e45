// Host stand-in: SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
