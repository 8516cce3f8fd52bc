/*
 * Packs three placement calls into a one-argument function: invoke casts its argument to d3.e_2
 * and passes it to constrain. constrain sends d() with verticalAnchor to d3.u_2.a_2.a, then h()
 * with g().d() and e() with horizontalAnchor to d3.z_2.a_2.a.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartLinkParentConstraint extends Lambda implements Function1 {
    final d3.i_2.b_2 verticalAnchor;
    final d3.i_2.c_2 horizontalAnchor;

    StartLinkParentConstraint(d3.i_2.b_2 verticalAnchor, d3.i_2.c_2 horizontalAnchor) {
        // Arity 1 matches the single Object that invoke takes.
        super(1);
        this.verticalAnchor = verticalAnchor;
        this.horizontalAnchor = horizontalAnchor;
    }

    public final void constrain(d3.e_2 $this$constrainAs) {
        // A null argument throws here, before any of the three calls runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        d3.u_2.a_2.a(
                $this$constrainAs.d(),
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
