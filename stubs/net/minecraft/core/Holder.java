// Host stand-in: Holder.
package net.minecraft.core;

public record Holder<T>(T value) {
}
