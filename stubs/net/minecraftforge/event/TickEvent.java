// Host stand-in: TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;

public class TickEvent {
    public enum Phase {
        START, END
    }

    public static class PlayerTickEvent {
        public final Phase phase;
        /**
         * Any entity here, and no side field.
         */
        public final Entity player;

        public PlayerTickEvent(Phase phase, Entity player) {
            this.phase = phase;
            this.player = player;
        }
    }
}
