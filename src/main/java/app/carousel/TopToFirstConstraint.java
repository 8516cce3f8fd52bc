/*
 * Same as TopToFirstBottomLinkConstraint except for which of h() and e() gets the stored anchor.
 * constrain passes i() with reference.a() to d3.u_2.a_2.a, then h() with the argument's g().d()
 * and e() with the stored anchor to d3.z_2.a_2.a.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TopToFirstConstraint extends Lambda implements Function1 {
    final d3.f_2 reference;
    final d3.i_2.c_2 anchor;

    TopToFirstConstraint(d3.f_2 reference, d3.i_2.c_2 anchor) {
        super(1);
        this.reference = reference;
        this.anchor = anchor;
    }

    public final void constrain(d3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        d3.u_2.a_2.a(
                $this$constrainAs.i(),
                this.reference.a(),
                0.0F,
                0.0F,
                6,
                null
        );
        // Both d3.z_2.a_2.a calls here use the same argument order as in TopAdjacentConstraint, so
        // only the target of the first call differs between the two.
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
