// Stand-in for the host's TickTask.
package net.minecraft.server;

public record TickTask(int tick, Runnable task) {
}
