// Host stand-in: RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() {
        // IllegalStateException here; Forge throws NullPointerException.
        if (value == null) throw new IllegalStateException("not registered");
        return value;
    }
}
