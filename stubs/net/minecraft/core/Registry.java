// Host stand-in: Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceKey<T>, T> values = new HashMap<>();

    public T register(ResourceLocation id, T value) {
        // A repeated id overwrites here; vanilla registries reject duplicates.
        values.put(new ResourceKey<>(id), value);
        return value;
    }

    public Optional<ResourceKey<T>> m_7854_(T value) {
        return values.keySet().stream().filter(key -> values.get(key).equals(value)).findFirst();
    }

    public Holder<T> m_246971_(ResourceKey<T> key) { return new Holder<>(values.get(key)); }
}
