package article.newsstory;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces for the views, by asset path ("fonts/Roboto-Regular.ttf") or by the string resource
 * that holds the path. Each path is read once and kept. A path the assets don't hold gives the
 * default typeface.
 */
public final class FontProvider {
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private FontProvider() {
    }

    public static synchronized Typeface getTypeface(Context context, String path) {
        Typeface typeface = TYPEFACES.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (RuntimeException notInAssets) {
                typeface = Typeface.DEFAULT;
            }
            TYPEFACES.put(path, typeface);
        }
        return typeface;
    }

    public static Typeface getTypeface(Context context, int pathResId) {
        return getTypeface(context, context.getString(pathResId));
    }
}
