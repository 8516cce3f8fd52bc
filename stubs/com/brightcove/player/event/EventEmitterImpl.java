// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// EventEmitterImpl, which delivers each emitted event at once, on the emitting thread, to the
// listeners registered for its name in the order they were registered.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private final Map<String, Map<Integer, EventListener>> listeners = new HashMap<>();
    private final Map<Integer, Boolean> onceTokens = new HashMap<>();
    private int nextToken;

    @Override
    public synchronized int on(String eventType, EventListener listener) {
        int token = nextToken++;
        listeners.computeIfAbsent(eventType, k -> new LinkedHashMap<>()).put(token, listener);
        return token;
    }

    @Override
    public synchronized int once(String eventType, EventListener listener) {
        int token = on(eventType, listener);
        onceTokens.put(token, true);
        return token;
    }

    @Override
    public synchronized void off() {
        listeners.clear();
        onceTokens.clear();
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        Event event = new Event(eventType);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            Map<Integer, EventListener> forType = listeners.get(eventType);
            if (forType == null) {
                return;
            }
            for (Map.Entry<Integer, EventListener> entry : new ArrayList<>(forType.entrySet())) {
                targets.add(entry.getValue());
                if (onceTokens.remove(entry.getKey()) != null) {
                    forType.remove(entry.getKey());
                }
            }
        }
        for (EventListener listener : targets) {
            listener.processEvent(event);
        }
    }
}
