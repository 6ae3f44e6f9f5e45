// Host stand-in: ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
    /**
     * The same object as the built-in registry.
     */
    public static final Registry<SoundEvent> SOUND_EVENTS = BuiltInRegistries.f_256894_;
}
