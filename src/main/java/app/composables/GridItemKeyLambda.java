/*
 * Singleton passed with the first z.c0_2.f call in ExploreGridBuilder; its body matches
 * GridItemContentTypeLambda: cast to z.p_2, then wrap fullSpan's result with z.c_2.a.
 */
package app.composables;

// Makes the grid item span the full line.
final class GridItemKeyLambda extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    public static final GridItemKeyLambda instance = new GridItemKeyLambda();

    GridItemKeyLambda() {
        super(1);
    }

    public final long fullSpan(z.p_2 scope) {
        return z.g0_2.a(scope.a());
    }

    @Override
    public Object invoke(Object o) {
        return z.c_2.a(fullSpan((z.p_2) o));
    }
}
