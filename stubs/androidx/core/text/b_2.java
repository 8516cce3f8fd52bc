// Stand-in for androidx.core.text.HtmlCompat under its obfuscated name b_2; b is
// fromHtml(source, flags, imageGetter, tagHandler).
package androidx.core.text;

import android.text.Html;
import android.text.Spanned;

public final class b_2 {
    private b_2() {
    }

    public static Spanned b(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
