// Stand-in for coil's AsyncImage (coil.compose.AsyncImageKt, the overload with transform and
// onState) under the cut-down name image.ImageLoaderKt.loadImage: (model, contentDescription,
// modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality,
// clipToBounds, modelEqualityDelegate, composer, changed flags, defaults). No image is loaded or
// drawn, and an image shows no string (a tap on its content description reaches its clickable
// container).
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ImageLoaderKt {
    private ImageLoaderKt() { }

    public static void loadImage(Object model, String contentDescription, Object modifier, Object transform, Object onState,
                                 Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality,
                                 boolean clipToBounds, Object modelEqualityDelegate, Composer composer, int changed,
                                 int changed1, int defaults) {
        composer.standIn().describe(contentDescription, modifier instanceof Modifier ? (Modifier) modifier : null);
    }
}
