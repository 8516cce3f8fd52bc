/*
 * Holds one TrendingTopic and an optional one-argument handler. Calling invoke passes the topic to
 * that handler and returns Unit. TopicItemContent builds a new instance for each topic.
 */
package app.video.hero;

import kotlin.Unit;

import com.sylavel.commonapi.model.TrendingTopic;

import kotlin.jvm.internal.Lambda;

final class TopicClickAction extends Lambda implements q20.Function0 {
    final q20.Function1 onTopicClick;
    final TrendingTopic topic;

    TopicClickAction(q20.Function1 function1, TrendingTopic trendingTopic) {
        super(0);
        this.onTopicClick = function1;
        this.topic = trendingTopic;
    }

    @Override
    public Object invoke() {
        q20.Function1 function1 = this.onTopicClick;
        // When onTopicClick is null, the call does nothing.
        if (function1 != null) {
            function1.invoke(this.topic);
        }
        return Unit.INSTANCE;
    }
}
