// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under its obfuscated name y.b_2: a is
// LazyColumn and c LazyRow, as the decompiled files call them (modifier, state, contentPadding,
// reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
// composer, changed, defaults); the list runs all its items.
package y;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() { }

    public static void a(Modifier modifier, a0_2 state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content,
                         Composer composer, int changed, int defaults) {
        LazyDslKt.javaLazyList(content, composer);
    }

    public static void c(Modifier modifier, a0_2 state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content,
                         Composer composer, int changed, int defaults) {
        LazyDslKt.javaLazyList(content, composer);
    }
}
