package app.video.hero;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Turns a row index into a key: it fetches the topic at that index and passes it to keySelector.
 * The Object overload unboxes a Number first, and an out-of-range index throws from List.get.
 */
public final class TopicItemMapper extends Lambda implements q20.Function1 {
    final q20.Function1 keySelector;
    final List topics;

    public TopicItemMapper(q20.Function1 function1, List list) {
        super(1);
        this.keySelector = function1;
        this.topics = list;
    }

    public final Object invoke(int index) {
        return this.keySelector.invoke(this.topics.get(index));
    }

    @Override // q20.Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
