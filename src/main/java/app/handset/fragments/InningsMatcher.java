/*
 * Ball predicate built for each innings-spinner selection: it stores the spinner position and
 * matches balls whose innings number is one higher, so position 0 keeps innings 1 and position 1
 * keeps innings 2.
 */
package app.handset.fragments;

import com.sylavel.api.sports.model.BallStats;

import q20.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InningsMatcher extends Lambda implements Function1 {
    final int innings;

    InningsMatcher(int position) {
        super(1);
        this.innings = position;
    }

    // Spinner positions start at 0, innings numbers at 1
    public final Boolean matches(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.innings == this.innings + 1;
    }

    @Override
    public Object invoke(Object o) {
        return matches((BallStats) o);
    }
}
