/*
 * Click action for an image widget block: when a listener was given, it is called with the block's
 * clickUrl and openIn.
 */
package app.home.builders;

import com.sylavel.handset.ui.states.HomeView;

import kotlin.Unit;

import functions.Function0;
import functions.Listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageWidgetClickAction extends Lambda implements Function0 {
    final Listener $onClick;
    final HomeView.UiBlock.ImageWidget $this_ToImageWidget;

    ImageWidgetClickAction(Listener listener, HomeView.UiBlock.ImageWidget imageWidget) {
        super(0);
        this.$onClick = listener;
        this.$this_ToImageWidget = imageWidget;
    }

    @Override
    public Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when no listener was given. Otherwise clickUrl and openIn are each checked and
     * throw if null, with no null guard as in the web view touch handler, before the listener gets
     * both strings.
     */
    public final void dispatch() {
        Listener listener = this.$onClick;
        if (listener != null) {
            String clickUrl = this.$this_ToImageWidget.getData().clickUrl;
            Intrinsics.checkNotNullExpressionValue(clickUrl, "clickUrl");
            String openIn = this.$this_ToImageWidget.getData().openIn;
            Intrinsics.checkNotNullExpressionValue(openIn, "openIn");
            listener.invoke(clickUrl, openIn);
        }
    }
}
