/*
 * Like TopGapConstraint, its first call passes i() with g().e() and a3.h_2.h(16) to d3.u_2.a_2.a.
 * The two d3.z_2.a_2.a calls then pair h() with the stored anchor and e() with g().b(), the
 * reverse of which call gets the anchor in TopGapConstraint.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TopGapBottomLinkConstraint extends Lambda implements Function1 {
    final d3.i_2.c_2 anchor;

    TopGapBottomLinkConstraint(d3.i_2.c_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrain(d3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Only this call and the first call of TopGapConstraint pass a3.h_2.h(16) as the third
        // argument, and only they pass 4 rather than 6 as the fifth.
        d3.u_2.a_2.a(
                $this$constrainAs.i(),
                $this$constrainAs.g().e(),
                a3.h_2.h(16),
                0.0F,
                4,
                null
        );
        d3.z_2.a_2.a(
                $this$constrainAs.h(),
                this.anchor,
                0.0F,
                0.0F,
                6,
                null
        );
        d3.z_2.a_2.a(
                $this$constrainAs.e(),
                $this$constrainAs.g().b(),
                0.0F,
                0.0F,
                6,
                null
        );
    }

    @Override
    public Object invoke(Object p1) {
        this.constrain((d3.e_2) p1);
        return Unit.INSTANCE;
    }
}
