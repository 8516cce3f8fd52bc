/*
 * Holds the two composable lambdas for the local-edit screen as static fields built once at class
 * load. Key 502381161 is the bare screen content, and key 1668121477 is that content wrapped in
 * SurfaceContainer.
 */
package vallanex;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class LocalEditSingletons {
    public static final LocalEditSingletons INSTANCE = new LocalEditSingletons();
    public static Function2 localEditContent = ComposableLambdaKt.composableLambdaInstance(502381161, false, LocalEditContentLambda.INSTANCE);
    public static Function2 localEditPreview = ComposableLambdaKt.composableLambdaInstance(1668121477, false, LocalEditPreviewLambda.INSTANCE);

    public final Function2 getLocalEditContent() {
        return localEditContent;
    }

    public final Function2 getLocalEditPreview() {
        return localEditPreview;
    }
}
