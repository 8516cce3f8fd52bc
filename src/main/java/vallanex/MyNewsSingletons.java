/*
 * Holds the two composable lambdas for the my-news edit screen as static fields created once at
 * class load. Key 1539104375 is the bare content, and key -2003812717 is the
 * SurfaceContainer-wrapped version.
 */
package vallanex;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class MyNewsSingletons {
    public static final MyNewsSingletons INSTANCE = new MyNewsSingletons();
    public static Function2 myNewsContent = ComposableLambdaKt.composableLambdaInstance(1539104375, false, MyNewsContentLambda.INSTANCE);
    public static Function2 myNewsPreview = ComposableLambdaKt.composableLambdaInstance(-2003812717, false, MyNewsPreviewLambda.INSTANCE);

    public final Function2 getMyNewsContent() {
        return myNewsContent;
    }

    public final Function2 getMyNewsPreview() {
        return myNewsPreview;
    }
}
