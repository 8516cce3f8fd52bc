/*
 * A singleton producer of a MutableState holding a value from View.generateViewId(). Each invoke
 * generates a new id, so an id stays fixed only as long as the returned state is kept.
 */
package app.composables;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

final class ViewIdStateFactory extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    public static final ViewIdStateFactory INSTANCE = new ViewIdStateFactory();

    ViewIdStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.i(Integer.valueOf(View.generateViewId()), null, 2, null);
    }
}
