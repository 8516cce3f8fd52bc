// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// EventEmitter: on and once register a listener for an event name, emit sends an event to them.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    int on(String eventType, EventListener listener);

    int once(String eventType, EventListener listener);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);
}
