// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// RegisteringEventEmitter, a component's view of an emitter: it hands on to the emitter and names
// the events the component's @ListensFor declares.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RegisteringEventEmitter implements EventEmitter {
    private final EventEmitter emitter;
    private final List<String> allowedListenEvents = new ArrayList<>();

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
        return emitter.on(eventType, listener);
    }

    @Override
    public int once(String eventType, EventListener listener) {
        return emitter.once(eventType, listener);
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
