/*
 * Singleton ball predicate that accepts every BallStats; the play-by-play fragment installs it as
 * the event filter for moments spinner position 0, the first entry.
 */
package app.handset.fragments;

import com.sylavel.api.sports.model.BallStats;

import q20.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AllBallsMatcher extends Lambda implements Function1 {
    public static final AllBallsMatcher INSTANCE = new AllBallsMatcher();

    AllBallsMatcher() {
        super(1);
    }

    public final Boolean invoke(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(true);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((BallStats) o);
    }
}
