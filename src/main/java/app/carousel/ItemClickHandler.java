/*
 * Click callback for the whole card: onClick forwards data.getId() to listener and does nothing
 * when listener is null, which is onItemClick's default.
 */
package app.carousel;

import kotlin.Unit;

import tr.CarouselItem;

final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements q20.a_2 {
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

	ItemClickHandler(q20.l_2 listener, CarouselItem data) {
		super(0);
		this.listener = listener;
		this.data = data;
	}
}
