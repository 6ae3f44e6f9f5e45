// Host stand-in: TickTask.
package net.minecraft.server;

public record TickTask(int tick, Runnable task) {
}
