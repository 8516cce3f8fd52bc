/*
 * One-argument callback that hands each TrackingEvent to the onEvent method of the
 * TrackingListener given at construction, and skips the call when that listener is null.
 * AnalyticsModule passes it to TrackingContextImpl as the event handler.
 */
package app.analytics.factory;

import kotlin.Unit;

import tracking.TrackingEvent;

import q20.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.TrackingListener;

final class TrackingEventHandler extends Lambda implements l_2 {
    final TrackingListener $listener;

    TrackingEventHandler(TrackingListener trackingListener) {
        super(1);
        this.$listener = trackingListener;
    }

    public final void invoke(TrackingEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackingListener $listener = this.$listener;
        if ($listener != null) {
            $listener.onEvent(it);
        }
    }

    /**
     * Untyped entry point: it casts the argument to TrackingEvent, so a value of any other type
     * throws ClassCastException, then returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((TrackingEvent) p1);
        return Unit.INSTANCE;
    }
}
