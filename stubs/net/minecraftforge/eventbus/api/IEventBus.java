// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
                if (method.getParameterTypes()[0].isInstance(event)) try { method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            });
    }

    public <T extends Event> void addListener(Consumer<T> listener) {
        // Sends every event and drops ClassCastException; the game calls only listeners of the
        // matching type.
        listeners.add(event -> { try { ((Consumer<Event>) listener).accept(event); } catch (ClassCastException e) {} });
    }

    public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
