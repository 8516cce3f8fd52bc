package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images from URLs into image views. A null URL clears the view.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads url into view; placeholder shows meanwhile and error on failure (0: none). */
    public static void load(ImageView view, String url, int placeholder, int error) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    /**
     * load with its defaults, in the compiled default-arguments form of an extension on the view:
     * bit 2 of mask leaves the placeholder out, bit 4 the error drawable.
     */
    public static void load$default(ImageView view, String url, int placeholder, int error, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder, (mask & 4) != 0 ? 0 : error);
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }
}
