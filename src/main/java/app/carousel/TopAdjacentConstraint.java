/*
 * Keeps a single stored anchor. constrain sends i(), paired with g().e() of the same argument, to
 * d3.u_2.a_2.a, then h() with g().d() and e() with the stored anchor to d3.z_2.a_2.a. Only the e()
 * call depends on the constructor value; the other two targets come from the argument itself.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TopAdjacentConstraint extends Lambda implements Function1 {
    final d3.i_2.c_2 anchor;

    /**
     * The anchor stays fixed for the life of the instance.
     */
    TopAdjacentConstraint(d3.i_2.c_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrain(d3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        d3.u_2.a_2.a(
                $this$constrainAs.i(),
                $this$constrainAs.g().e(),
                0.0F,
                0.0F,
                6,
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
