/*
 * Turns an item index into a key: it fetches that element from the captured list and passes it to
 * the wrapped key function.
 */
package app.video.hero;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyLambda extends Lambda implements q20.l_2 {
    final q20.l_2 $keyLambda;
    final List $utilities;

    public ItemKeyLambda(q20.l_2 function1, List list) {
        super(1);
        this.$keyLambda = function1;
        this.$utilities = list;
    }

    // Applies the wrapped lambda to the item at the given index.
    public final Object invoke(int index) {
        return this.$keyLambda.invoke(this.$utilities.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry unboxes the Number index, and any other argument type fails the cast.
        return invoke(((Number) obj).intValue());
    }
}
