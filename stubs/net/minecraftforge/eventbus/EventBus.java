// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Like Forge, only public methods are taken: a Class gives its static ones, an object its instance ones.
public class EventBus implements IEventBus {
    private record Listener(Object target, Method method) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public synchronized void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass
                    && m.getParameterCount() == 1) {
                m.setAccessible(true);
                listeners.add(new Listener(isClass ? null : target, m));
            }
        }
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = List.copyOf(listeners);
        }
        // Listeners run in the order they were registered, while Forge orders them by
        // EventPriority first.
        for (Listener l : snapshot) {
            // The first cancellation stops delivery here, whereas Forge still calls listeners that
            // ask to receive canceled events.
            if (event.isCanceled()) break;
            if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
