// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();
    private final Registry<T> registry;
    private final String modid;

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public RegistryObject<T> register(String name, Supplier<T> supplier) {
        RegistryObject<T> entry = new RegistryObject<>();
        entries.add(() -> entry.value = registry.register(new ResourceLocation(modid, name), supplier.get()));
        return entry;
    }

    /** The entries are created and registered when the host posts a RegisterEvent on the bus. */
    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        entries.forEach(Runnable::run);
    }
}
