// Stand-in for androidx.core.view.ViewCompat under its obfuscated name b1_2; C0 is
// setOnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public final class b1_2 {
    private b1_2() {
    }

    public static void C0(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
