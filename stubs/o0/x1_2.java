// Stand-in for androidx.compose.material3.ScaffoldKt under its obfuscated name o0.x1_2: a (Scaffold:
// modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
// containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults) runs
// the bars it is given, then its content with no padding; nothing is drawn.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class x1_2 {
    private x1_2() { }

    public static void a(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> topBar,
                         Function2<? super Composer, ? super Integer, Unit> bottomBar,
                         Function2<? super Composer, ? super Integer, Unit> snackbarHost,
                         Function2<? super Composer, ? super Integer, Unit> floatingActionButton, int floatingActionButtonPosition,
                         long containerColor, long contentColor, Object contentWindowInsets,
                         Function3<Object, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
                         int defaults) {
        run(topBar, composer);
        run(snackbarHost, composer);
        run(floatingActionButton, composer);
        run(bottomBar, composer);
        content.invoke(new w.c0_2() {
            @Override
            public float a() {
                return 0f;
            }

            @Override
            public float d() {
                return 0f;
            }
        }, composer, 0);
    }

    private static void run(Function2<? super Composer, ? super Integer, Unit> bar, Composer composer) {
        if (bar != null) {
            bar.invoke(composer, 0);
        }
    }
}
