/*
 * Constraint block for the overlay box that anchors to the image rather than the parent.
 * constrainScope.d() links to imageRef.a(), and h() to imageRef.d(). CarouselImageContent caches
 * one instance per imageRef.
 */
package app.carousel;

import kotlin.Unit;

final class OverlayConstraints extends kotlin.jvm.internal.Lambda implements q20.l_2 {
	final d3.f_2 imageRef;

	OverlayConstraints(d3.f_2 imageRef) {
		super(1);
		this.imageRef = imageRef;
	}

	// Places the overlay at the bottom start of the image
	public final void constrain(d3.e_2 constrainScope) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
		d3.u_2.a_2.a(constrainScope.d(), imageRef.a(), 0.0F, 0.0F, 6, null);
		d3.z_2.a_2.a(constrainScope.h(), imageRef.d(), 0.0F, 0.0F, 6, null);
	}

	@Override
	public Object invoke(Object o) {
		constrain((d3.e_2) o);
		return Unit.INSTANCE;
	}
}
