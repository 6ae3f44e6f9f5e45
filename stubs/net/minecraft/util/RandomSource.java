// Host stand-in: RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here, not an interface.
 */
public class RandomSource extends Random {
    public double m_188500_() { return nextDouble(); }
    public long m_188505_() { return nextLong(); }
}
