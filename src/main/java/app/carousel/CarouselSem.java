/*
 * Semantics lambda: applySemantics hands the constraint layout's measurer to d3.y_2.a, and invoke
 * unboxes the scope and returns Unit.
 */
package app.carousel;

import kotlin.Unit;

public final class CarouselSem extends kotlin.jvm.internal.Lambda implements q20.l_2 {
	final d3.w_2 measurer;

	public CarouselSem(d3.w_2 measurer) {
		super(1);
		this.measurer = measurer;
	}

	public final void applySemantics(k2.y_2 semanticsScope) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
		d3.y_2.a(semanticsScope, measurer);
	}

	@Override
	public Object invoke(Object o) {
		applySemantics((k2.y_2) o);
		return Unit.INSTANCE;
	}
}
