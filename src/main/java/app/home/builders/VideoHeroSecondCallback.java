/*
 * Binds the second video hero callback to its story, so a no-argument click becomes a call with
 * that story.
 */
package app.home.builders;

import com.sylavel.api.content.model.NewsStory;

import kotlin.Unit;

import functions.Function0;
import functions.Function1;

import kotlin.jvm.internal.Lambda;

final class VideoHeroSecondCallback extends Lambda implements Function0 {
    final Function1 $onClick;
    final NewsStory $story;

    VideoHeroSecondCallback(Function1 function, NewsStory newsStory) {
        super(0);
        this.$onClick = function;
        this.$story = newsStory;
    }

    @Override
    public Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }

    /**
     * A null callback makes the click do nothing; otherwise the captured story is passed through
     * unchanged.
     */
    public final void dispatch() {
        Function1 function = this.$onClick;
        if (function != null) {
            function.invoke(this.$story);
        }
    }
}
