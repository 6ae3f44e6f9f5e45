// Host stand-in: IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

/**
 * Dispatches in registration order, with no priorities or cancelling, unlike Forge.
 */
public class IEventBus {
    private record Listener(Object target, Method method) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    /** A class subscribes its static handlers, an object its own. */
    public void register(Object target) {
        boolean type = target instanceof Class;
        for (Method method : (type ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(new Listener(type ? null : target, method));
            }
        }
    }

    public void post(Object event) {
        for (Listener listener : listeners) {
            if (listener.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method.invoke(listener.target, event);
                } catch (ReflectiveOperationException e) {
                    // Handler exceptions arrive wrapped in IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
