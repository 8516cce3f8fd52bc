/*
 * One-argument callback that hands each AnalyticsEvent to the onError method of the
 * TrackingListener given at construction, and does nothing when that listener is null.
 * AnalyticsModule passes it to TrackingContextImpl as the error handler.
 */
package app.analytics.factory;

import app.analytics.event.AnalyticsEvent;

import kotlin.Unit;

import q20.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.TrackingListener;

final class TrackingErrorHandler extends Lambda implements l_2 {
    final TrackingListener $listener;

    TrackingErrorHandler(TrackingListener trackingListener) {
        super(1);
        this.$listener = trackingListener;
    }

    public final void invoke(AnalyticsEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackingListener $listener = this.$listener;
        if ($listener != null) {
            $listener.onError(it);
        }
    }

    /**
     * Untyped entry point: it casts the argument to AnalyticsEvent, so any other type throws
     * ClassCastException, then returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((AnalyticsEvent) p1);
        return Unit.INSTANCE;
    }
}
