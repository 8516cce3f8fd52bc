/*
 * Wraps an optional no-argument weather click callback, so the weather row can be given a non-null
 * action even when no callback exists.
 */
package app.home.builders;

import kotlin.Unit;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

final class WeatherRowClickAction extends Lambda implements Function0 {
    final Function0 $onClick;

    WeatherRowClickAction(Function0 function) {
        super(0);
        this.$onClick = function;
    }

    @Override
    public Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }

    /**
     * Calls the wrapped callback when present; with a null callback a click has no effect.
     */
    public final void dispatch() {
        Function0 function = this.$onClick;
        if (function != null) {
            function.invoke();
        }
    }
}
