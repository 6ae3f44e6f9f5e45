// Host stand-in: BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
    /**
     * Starts empty, with no vanilla sounds.
     */
    public static final Registry<SoundEvent> f_256894_ = new Registry<>();
}
