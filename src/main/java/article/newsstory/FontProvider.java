package article.newsstory;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's assets by file path (the font_* strings, e.g.
 * "fonts/Roboto-Regular.ttf") and keeps each one, so a font file is read once per process.
 * A font the assets don't hold gives Typeface.DEFAULT, so text still shows.
 */
public final class FontProvider {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontProvider() {
    }

    public static synchronized Typeface getTypeface(Context context, String fontFile) {
        Typeface typeface = CACHE.get(fontFile);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontFile);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            CACHE.put(fontFile, typeface);
        }
        return typeface;
    }

    public static Typeface getTypeface(Context context, int fontResId) {
        return getTypeface(context, context.getString(fontResId));
    }

    public static Typeface getTypefaceFromRes(Context context, int fontResId) {
        return getTypeface(context, fontResId);
    }

    public static Typeface getFont(Context context, int fontResId) {
        return getTypeface(context, fontResId);
    }

    public static Typeface loadTypeface(Context context, String fontFile) {
        return getTypeface(context, fontFile);
    }

    public static Typeface get(Context context, String fontFile) {
        return getTypeface(context, fontFile);
    }
}
