// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its obfuscated name e_2.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() { }

    @SuppressWarnings("unchecked")
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.a((Function1<Context, View>) factory, modifier, (Function1<View, Unit>) update, composer, changed, defaults);
    }
}
