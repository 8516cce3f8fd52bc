// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under its obfuscated name
// b.g_2: a_5 is the object, a its current value (the running content's activity), c the
// $stable flags of its provided value.
package b;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

public final class g_2 {
    public static final g_2 a_5 = new g_2();
    public static final int c = 0;

    private g_2() { }

    public OnBackPressedDispatcherOwner a(Composer composer, int changed) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.c(composer, changed);
    }
}
