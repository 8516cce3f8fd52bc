// Stand-in for coil's SingletonAsyncImagePainterKt (coil.compose) under its obfuscated name h8.u_2:
// a is rememberAsyncImagePainter (model, transform, onState, contentScale, filterQuality, composer,
// changed, defaults), which answers the painter of the request; nothing is loaded.
package h8;

import androidx.compose.runtime.Composer;

public final class u_2 {
    private u_2() { }

    public static f_2 a(q8.i_2 model, Object transform, Object onState, Object contentScale, int filterQuality, Composer composer,
                        int changed, int defaults) {
        return new f_2(model);
    }
}
