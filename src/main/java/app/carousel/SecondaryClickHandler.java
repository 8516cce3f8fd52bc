/*
 * Secondary click callback for the card: onClick forwards data.getId() to listener and does
 * nothing when listener is null, which is onSecondaryClick's default.
 */
package app.carousel;

import kotlin.Unit;

import tr.CarouselItem;

final class SecondaryClickHandler extends kotlin.jvm.internal.Lambda implements q20.a_2 {
	final q20.l_2 listener;
	final CarouselItem data;

	@Override
	public Object invoke() {
		onClick();
		return Unit.INSTANCE;
	}

	public final void onClick() {
		q20.l_2 callback = listener;
		if (callback != null) {
			callback.invoke(data.getId());
		}
	}

	SecondaryClickHandler(q20.l_2 listener, CarouselItem data) {
		super(0);
		this.listener = listener;
		this.data = data;
	}
}
