// Stand-in for androidx.core.content.ContextCompat under its obfuscated name a_2; a is
// checkSelfPermission, c is getColor. Hands each call on.
package androidx.core.content;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
