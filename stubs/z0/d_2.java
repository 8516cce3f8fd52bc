// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name z0.d_2.
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
    private d_2() { }

    public static <T> T c(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * Unlike Compose, which remembers one lambda per key in the composition, e and b make a new
     * one each call.
     */
    public static b_2 e(int key, boolean tracked, Object block, Composer composer, int changed) {
        return new b_2(block);
    }

    public static b_2 b(Composer composer, int key, boolean tracked, Object block) {
        return new b_2(block);
    }
}
