// Host stand-in: DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public record DeferredRegister<T>(Registry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new ArrayList<>());
    }

    public RegistryObject<T> register(String name, Supplier<T> supplier) {
        RegistryObject<T> entry = new RegistryObject<>();
        // Names are not checked for duplicates here.
        entries.add(() -> entry.value = registry.register(new ResourceLocation(modid, name), supplier.get()));
        return entry;
    }

    /** The entries are registered when a RegisterEvent is posted there. */
    public void register(IEventBus bus) { bus.register(this); }

    /**
     * Any RegisterEvent runs every entry, whatever registry it is for.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach(Runnable::run); }
}
