/*
 * One-argument function that passes i() with verticalAnchor to d3.u_2.a_2.a, then h() with
 * horizontalAnchor and e() with the argument's own g().b() to d3.z_2.a_2.a. Compared with
 * StartLinkParentEndConstraint, horizontalAnchor moves from the e() call to the h() call.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartToSecondAdjacentConstraint extends Lambda implements Function1 {
    final d3.i_2.b_2 verticalAnchor;
    final d3.i_2.c_2 horizontalAnchor;

    StartToSecondAdjacentConstraint(d3.i_2.b_2 verticalAnchor, d3.i_2.c_2 horizontalAnchor) {
        super(1);
        this.verticalAnchor = verticalAnchor;
        this.horizontalAnchor = horizontalAnchor;
    }

    public final void constrain(d3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        d3.u_2.a_2.a($this$constrainAs.i(), this.verticalAnchor, 0.0F, 0.0F, 6, null);
        d3.z_2.a_2.a($this$constrainAs.h(), this.horizontalAnchor, 0.0F, 0.0F, 6, null);
        d3.z_2.a_2.a($this$constrainAs.e(), $this$constrainAs.g().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a d3.e_2 fails this cast with ClassCastException before
        // constrain runs.
        this.constrain((d3.e_2) p1);
        return Unit.INSTANCE;
    }
}
