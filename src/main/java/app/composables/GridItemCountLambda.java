/*
 * Called with a boxed index; contentType still reads sections.get(index), so an index outside the
 * list throws IndexOutOfBoundsException even though the value is discarded.
 */
package app.composables;

import java.util.List;

// Content type of each explore grid item; always null.
public final class GridItemCountLambda extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    final List sections;

    public GridItemCountLambda(List sections) {
        super(1);
        this.sections = sections;
    }

    public final Object contentType(int index) {
        this.sections.get(index);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return contentType(((Number) o).intValue());
    }
}
