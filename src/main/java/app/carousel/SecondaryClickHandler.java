package app.carousel;

import c20.i0_2;

import tr.CarouselItem;

final class SecondaryClickHandler extends r20.u_2 implements q20.a_2 {
	final q20.l_2 listener;
	final CarouselItem data;

	@Override
	public Object invoke() {
		onClick();
		return i0_2.a;
	}

	/**
	 * Same contract as the main click: sends data.getId() and does nothing when the listener is
	 * null.
	 */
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
