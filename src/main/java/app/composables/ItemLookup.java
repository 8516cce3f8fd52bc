/*
 * Maps a lazy-list index to a content type by passing items.get(index) to the contentType
 * function. An index outside the list throws IndexOutOfBoundsException from List.get.
 */
package app.composables;

import java.util.List;

public final class ItemLookup extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    final q20.l_2 contentType;
    final List items;

    public ItemLookup(q20.l_2 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    public final Object lookup(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return lookup(((Number) o).intValue());
    }
}
