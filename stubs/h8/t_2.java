// Stand-in for coil's AsyncImageKt (coil.compose) under its obfuscated name h8.t_2: b and d are
// AsyncImage (model, contentDescription, modifier, placeholder, error, fallback, onLoading,
// onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality[, clipToBounds,
// modelEqualityDelegate], composer, changed flags, defaults). No image is loaded or drawn here,
// and an image shows no string (a tap on its content description reaches its clickable container).
package h8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class t_2 {
    private t_2() { }

    public static void b(Object model, String contentDescription, Object modifier, Object placeholder, Object error, Object fallback,
                         Object onLoading, Object onSuccess, Object onError, Object alignment, Object contentScale, float alpha,
                         Object colorFilter, int filterQuality, boolean clipToBounds, Object modelEqualityDelegate, Composer composer,
                         int changed, int changed1, int defaults) {
        composer.standIn().describe(contentDescription, modifier instanceof Modifier ? (Modifier) modifier : null);
    }

    public static void b(Object model, String contentDescription, Object modifier, Object placeholder, Object error, Object fallback,
                         Object onLoading, Object onSuccess, Object onError, Object alignment, Object contentScale, float alpha,
                         Object colorFilter, int filterQuality, boolean clipToBounds, Object modelEqualityDelegate, Composer composer,
                         int changed, int changed1, int changed2, int defaults) {
        composer.standIn().describe(contentDescription, modifier instanceof Modifier ? (Modifier) modifier : null);
    }

    public static void d(Object model, String contentDescription, Object modifier, Object placeholder, Object error, Object fallback,
                         Object onLoading, Object onSuccess, Object onError, Object alignment, Object contentScale, float alpha,
                         Object colorFilter, int filterQuality, Composer composer, int changed, int changed1, int defaults) {
        composer.standIn().describe(contentDescription, modifier instanceof Modifier ? (Modifier) modifier : null);
    }
}
