/*
 * Registers the mod's sound events through a Forge deferred register and exposes each as a
 * registry object. Every id pairs the mod id with the name passed to registerSound, and the sound
 * events are only created once register attaches the register to an event bus.
 */
package com.aldarix.sonic.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final String MODID = "supersonic";
    /**
     * Must stay above the sound fields, because static initializers run in textual order and
     * registerSound already uses it.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    public static final RegistryObject<SoundEvent> SONIC_BOOM = registerSound("sonic_boom");
    public static final RegistryObject<SoundEvent> SONIC_BOOM_CLOSE = registerSound("sonic_boom_close");
    public static final RegistryObject<SoundEvent> SONIC_BOOM_MEDIUM = registerSound("sonic_boom_medium");
    public static final RegistryObject<SoundEvent> SONIC_BOOM_FAR = registerSound("sonic_boom_far");

    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(MODID, name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
