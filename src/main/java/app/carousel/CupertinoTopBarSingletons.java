/*
 * Holds the seven top bar lambda bodies. Each is wrapped once by z0.d_2.c, with false as the
 * second argument and the same key its body gives to ComposerKt.P. The fields are public, static
 * and not final, so any code can replace them. Getters exist only for lambda1, lambda2, lambda3
 * and lambda6.
 */
package app.carousel;

import q20.p_2;

public final class CupertinoTopBarSingletons {
    public static final CupertinoTopBarSingletons INSTANCE = new CupertinoTopBarSingletons();
    public static p_2 lambda1 = z0.d_2.c(661810860, false, CupertinoTopBarLambda1.INSTANCE);
    public static p_2 lambda2 = z0.d_2.c(575792283, false, CupertinoTopBarLambda2.INSTANCE);
    public static p_2 lambda3 = z0.d_2.c(560797137, false, CupertinoTopBarLambda3.INSTANCE);
    public static p_2 lambda4 = z0.d_2.c(-850419524, false, CupertinoTopBarLambda4.INSTANCE);
    public static p_2 lambda5 = z0.d_2.c(436062781, false, CupertinoTopBarLambda5.INSTANCE);
    public static p_2 lambda6 = z0.d_2.c(-476842661, false, CupertinoTopBarLambda6.INSTANCE);
    public static p_2 lambda7 = z0.d_2.c(1722545086, false, CupertinoTopBarLambda7.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda6() {
        return lambda6;
    }
}
