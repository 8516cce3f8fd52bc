// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// RegisteringEventEmitter, a component's view of an emitter: it hands on to the emitter and names
// the events the component's @ListensFor declares; off removes only what was registered through it.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RegisteringEventEmitter implements EventEmitter {
    private final EventEmitter emitter;
    private final List<String> allowedListenEvents = new ArrayList<>();
    private final List<Registered> registeredListeners = new ArrayList<>();

    public RegisteringEventEmitter(EventEmitter emitter, Class<?> component) {
        this.emitter = emitter;
        ListensFor listensFor = component.getAnnotation(ListensFor.class);
        if (listensFor != null) {
            allowedListenEvents.addAll(Arrays.asList(listensFor.events()));
        }
    }

    public List<String> getAllowedListenEvents() {
        return allowedListenEvents;
    }

    @Override
    public int on(String eventType, EventListener listener) {
        return emitter.on(eventType, register(listener));
    }

    @Override
    public int once(String eventType, EventListener listener) {
        return emitter.once(eventType, register(listener));
    }

    /** The listeners registered through this emitter stop hearing events; others keep theirs. */
    @Override
    public void off() {
        for (Registered registered : registeredListeners) {
            registered.active = false;
        }
        registeredListeners.clear();
    }

    private EventListener register(EventListener listener) {
        Registered registered = new Registered(listener);
        registeredListeners.add(registered);
        return registered;
    }

    private static final class Registered implements EventListener {
        private final EventListener listener;
        private boolean active = true;

        Registered(EventListener listener) {
            this.listener = listener;
        }

        @Override
        public void processEvent(Event event) {
            if (active) {
                listener.processEvent(event);
            }
        }
    }

    @Override
    public void emit(String eventType) {
        emitter.emit(eventType);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        emitter.emit(eventType, properties);
    }
}
