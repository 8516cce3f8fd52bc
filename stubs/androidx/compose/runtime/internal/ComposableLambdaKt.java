// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: nothing is remembered or
// tracked, so a composable lambda is the block itself (c, composableLambdaInstance) or a
// ComposableLambda around it (rememberComposableLambda, e).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() { }

    @SuppressWarnings("unchecked")
    public static <T> T composableLambdaInstance(int key, boolean tracked, Object block) {
        return (T) block;
    }

    public static <T> T c(int key, boolean tracked, Object block) {
        return composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return new ComposableLambda(block);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, boolean tracked, Object block) {
        return new ComposableLambda(block);
    }

    public static ComposableLambda e(int key, boolean tracked, Object block, Composer composer, int changed) {
        return rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
