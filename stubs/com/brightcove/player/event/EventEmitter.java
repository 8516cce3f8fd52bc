// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// EventEmitter: on and once register a listener for an event name, off removes them, emit sends an
// event to them.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    int on(String eventType, EventListener listener);

    int once(String eventType, EventListener listener);

    /** Removes the listeners registered through this emitter. */
    void off();

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);
}
