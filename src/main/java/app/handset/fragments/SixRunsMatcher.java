/*
 * Singleton ball predicate that matches deliveries whose total_runs is exactly 6; the play-by-play
 * fragment installs it as the event filter for moments position 2.
 */
package app.handset.fragments;

import com.sylavel.api.sports.model.BallStats;

import q20.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SixRunsMatcher extends Lambda implements Function1 {
    public static final SixRunsMatcher INSTANCE = new SixRunsMatcher();

    SixRunsMatcher() {
        super(1);
    }

    public final Boolean invoke(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.total_runs == 6;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((BallStats) o);
    }
}
