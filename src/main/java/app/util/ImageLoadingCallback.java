package app.util;

import android.graphics.Bitmap;

/** Told once whether an artwork bitmap loaded. */
public interface ImageLoadingCallback {
    void onLoaded(Bitmap bitmap);

    void onFailed();
}
