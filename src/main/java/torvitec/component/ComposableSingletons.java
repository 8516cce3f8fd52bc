/*
 * Holds the three search-box lambdas as static fields built once when the class initialises. Each
 * is wrapped by z0.d_2.c under the key its lambda also uses for tracing, and each is exposed
 * through a getter on INSTANCE.
 */
package torvitec.component;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static q20.p_2 searchIconLambda = z0.d_2.c(-1975185531, false, SearchIconLambda.INSTANCE);
    public static q20.p_2 cancelIconLambda = z0.d_2.c(1610632748, false, CancelIconLambda.INSTANCE);
    public static q20.q_2 cancelTextLambda = z0.d_2.c(150601020, false, CancelTextLambda.INSTANCE);

    public final q20.p_2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final q20.p_2 getCancelIconLambda() {
        return cancelIconLambda;
    }

    public final q20.q_2 getCancelTextLambda() {
        return cancelTextLambda;
    }

}
