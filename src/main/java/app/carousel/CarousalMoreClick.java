/*
 * A zero-argument lambda that passes the stored data object to the optional click callback when
 * invoked and then returns Unit; it does nothing when the callback is null.
 */
package app.carousel;

import kotlin.Unit;

import q20.a_2;
import q20.l_2;

import kotlin.jvm.internal.Lambda;

final class CarousalMoreClick extends Lambda implements a_2 {
    final l_2 onClick;
    final Object clickData;

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        l_2 onClickCallback = onClick;
        if (onClickCallback != null) {
            onClickCallback.invoke(clickData);
        }
    }

    CarousalMoreClick(l_2 onClick, Object clickData) {
        super(0);
        this.onClick = onClick;
        this.clickData = clickData;
    }
}
