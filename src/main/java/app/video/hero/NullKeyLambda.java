package app.video.hero;

import r20.u_2;

/**
 * Key function for carousel items that returns null for every item.
 */
public final class NullKeyLambda extends u_2 implements q20.l_2 {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    public NullKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
