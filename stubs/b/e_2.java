// Stand-in for activity-compose's ComponentActivityKt under its obfuscated name b.e_2: b is
// setContent$default (activity, parent, content, mask): the content runs in a ComposeView that
// becomes the activity's content view.
package b;

import android.app.Activity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() { }

    @SuppressWarnings("unchecked")
    public static void b(Activity activity, Object parent, Function2 content, int mask, Object marker) {
        ComponentActivityKt.setContent(activity, (mask & 1) != 0 ? null : parent, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
