// Stand-in for androidx.core.content.res.ResourcesCompat under its obfuscated name h_2; h is getFont.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class h_2 {
    private h_2() {
    }

    public static Typeface h(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
