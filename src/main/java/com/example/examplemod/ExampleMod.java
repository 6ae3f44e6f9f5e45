/*
 * Declares the mod under ModSounds.MODID; constructing it passes the loading context's mod event
 * bus to ModSounds.register.
 */
package com.example.examplemod;

import com.aldarix.sonic.registry.ModSounds;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSounds.MODID)
public class ExampleMod {
    public ExampleMod() {
        ModSounds.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
