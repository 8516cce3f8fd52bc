// Stand-in for org.greenrobot.eventbus.EventBus under its obfuscated name c_2, holding the real bus:
// c is getDefault, r register, u unregister, f getStickyEvent, m post. Hands each call on.
package i40;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    public static c_2 c() {
        return new c_2(EventBus.getDefault());
    }

    public void r(Object subscriber) {
        bus.register(subscriber);
    }

    public void u(Object subscriber) {
        bus.unregister(subscriber);
    }

    public <T> T f(Class<T> eventType) {
        return bus.getStickyEvent(eventType);
    }

    public void m(Object event) {
        bus.post(event);
    }
}
