/*
 * Sends i() with g().e() and a3.h_2.h(16) to d3.u_2.a_2.a, then h() with g().d() and e() with the
 * stored anchor to d3.z_2.a_2.a. Apart from the a3.h_2.h(16) value and the 4 in place of 6, the
 * calls match TopAdjacentConstraint.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TopGapConstraint extends Lambda implements Function1 {
    final d3.i_2.c_2 anchor;

    TopGapConstraint(d3.i_2.c_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrain(d3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The third argument here is a3.h_2.h(16) rather than 0.0F, so changing that value needs
        // only this line.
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
                $this$constrainAs.g().d(),
                0.0F,
                0.0F,
                6,
                null
        );
        d3.z_2.a_2.a(
                $this$constrainAs.e(),
                this.anchor,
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
