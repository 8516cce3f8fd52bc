/*
 * Stateless constraint block for the video box, shared as one INSTANCE by every card. It links
 * constrainScope's i(), h() and e() to g()'s e(), d() and b(), passing 0.0F for both floats. Its
 * body is identical to ImageConstraints.
 */
package app.carousel;

import kotlin.Unit;

final class FullWidthConstraints extends kotlin.jvm.internal.Lambda implements q20.l_2 {

	public static final FullWidthConstraints INSTANCE = new FullWidthConstraints();

	FullWidthConstraints() {
		super(1);
	}

	// Pins the video box to the top, start and end of the parent
	public final void constrain(d3.e_2 constrainScope) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
		d3.u_2.a_2.a(constrainScope.i(), constrainScope.g().e(), 0.0F, 0.0F, 6, null);
		d3.z_2.a_2.a(constrainScope.h(), constrainScope.g().d(), 0.0F, 0.0F, 6, null);
		d3.z_2.a_2.a(constrainScope.e(), constrainScope.g().b(), 0.0F, 0.0F, 6, null);
	}

	@Override
	public Object invoke(Object o) {
		constrain((d3.e_2) o);
		return Unit.INSTANCE;
	}
}
