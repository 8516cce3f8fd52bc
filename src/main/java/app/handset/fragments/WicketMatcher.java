/*
 * Singleton ball predicate that matches deliveries with the is_wicket flag set; the play-by-play
 * fragment installs it as the event filter for moments position 3.
 */
package app.handset.fragments;

import com.sylavel.api.sports.model.BallStats;

import q20.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WicketMatcher extends Lambda implements Function1 {
    public static final WicketMatcher INSTANCE = new WicketMatcher();

    WicketMatcher() {
        super(1);
    }

    public final Boolean invoke(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.is_wicket;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((BallStats) o);
    }
}
