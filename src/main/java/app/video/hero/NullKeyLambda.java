/*
 * A one-argument function that ignores its input and always returns null, shared through INSTANCE.
 */
package app.video.hero;

import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda implements q20.l_2 {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    public NullKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
