// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// AbstractComponent, the base of player components, which reach the emitter through a
// RegisteringEventEmitter.
package com.brightcove.player.event;

public abstract class AbstractComponent {
    protected EventEmitter eventEmitter;

    public AbstractComponent(EventEmitter emitter) {
        eventEmitter = emitter == null ? null : new RegisteringEventEmitter(emitter, getClass());
    }
}
