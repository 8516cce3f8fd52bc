/*
 * Same shape as StartLinkParentConstraint, differing only in the first call, which passes i()
 * rather than d() from the argument, with verticalAnchor, to d3.u_2.a_2.a. The second and third
 * calls still pair h() with g().d() and e() with horizontalAnchor.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartLinkParentEndConstraint extends Lambda implements Function1 {
    final d3.i_2.b_2 verticalAnchor;
    final d3.i_2.c_2 horizontalAnchor;

    /**
     * Both anchors are stored once and reused on every invocation, so one instance applies the
     * same targets to each argument it gets.
     */
    StartLinkParentEndConstraint(d3.i_2.b_2 verticalAnchor, d3.i_2.c_2 horizontalAnchor) {
        super(1);
        this.verticalAnchor = verticalAnchor;
        this.horizontalAnchor = horizontalAnchor;
    }

    public final void constrain(d3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        d3.u_2.a_2.a(
                $this$constrainAs.i(),
                this.verticalAnchor,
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
                this.horizontalAnchor,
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
