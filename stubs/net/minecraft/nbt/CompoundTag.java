// Host stand-in: CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public long m_128454_(String key) { return values.get(key) instanceof Long value ? value : 0; }
    /**
     * Only stored booleans read true, unlike vanilla.
     */
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean value && value; }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
}
