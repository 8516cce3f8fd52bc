/*
 * Builds four wrappers once, at class initialization, each from a lambda singleton and the same
 * key that lambda passes to its trace call. The getters return these static fields.
 */
package app.watch;

import q20.p_2;
import q20.q_2;

public final class WatchComposables {

    public static final WatchComposables INSTANCE = new WatchComposables();

    public static p_2 tvLogo = z0.d_2.c(1498257265, false, TvLogo.INSTANCE);

    /**
     * The three item wrappers differ only in the size their lambdas pass to h_2.h: 8, 8 and 32.
     */
    public static q_2 firstItemSpacer = z0.d_2.c(659396870, false, FirstItemSpacer.INSTANCE);

    public static q_2 secondItemSpacer = z0.d_2.c(1898809277, false, SecondItemSpacer.INSTANCE);

    public static q_2 thirdItemSpacer = z0.d_2.c(2055051455, false, ThirdItemSpacer.INSTANCE);

    public final p_2 getTvLogo() {
        return tvLogo;
    }

    public final q_2 getFirstItemSpacer() {
        return firstItemSpacer;
    }

    public final q_2 getSecondItemSpacer() {
        return secondItemSpacer;
    }

    public final q_2 getThirdItemSpacer() {
        return thirdItemSpacer;
    }
}
