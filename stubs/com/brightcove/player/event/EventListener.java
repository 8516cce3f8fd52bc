// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// EventListener.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
