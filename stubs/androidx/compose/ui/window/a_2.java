// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt under its obfuscated name a_2 (see
// AndroidDialog_androidKt).
package androidx.compose.ui.window;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() { }

    public static void a(Function0<Unit> onDismissRequest, Object properties, Function2<? super Composer, ? super Integer, Unit> content,
                         Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.a(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
