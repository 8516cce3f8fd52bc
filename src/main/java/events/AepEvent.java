package events;

import elvobex.ElvoBexHolder;

/**
 * An analytics event on its way to the experience platform: the payload CacheKeys built, in one of
 * three wrappers that tell the kinds of event apart (CacheKeys.buildWrapperA, B and C).
 */
public abstract class AepEvent {
    private final ElvoBexHolder data;

    private AepEvent(ElvoBexHolder data) {
        this.data = data;
    }

    public static final class WrapperA extends AepEvent {
        public WrapperA(ElvoBexHolder data) {
            super(data);
        }
    }

    public static final class WrapperB extends AepEvent {
        public WrapperB(ElvoBexHolder data) {
            super(data);
        }
    }

    public static final class WrapperC extends AepEvent {
        public WrapperC(ElvoBexHolder data) {
            super(data);
        }
    }
}
