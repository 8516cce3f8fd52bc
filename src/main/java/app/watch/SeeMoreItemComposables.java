/*
 * Holds one shared wrapper built once by z0.d_2.c from BackArrowIcon.INSTANCE, keyed 796740750
 * like BackArrowIcon's trace call.
 */
package app.watch;

import q20.p_2;

public final class SeeMoreItemComposables {

    public static final SeeMoreItemComposables INSTANCE = new SeeMoreItemComposables();

    public static p_2 backArrowIcon = z0.d_2.c(796740750, false, BackArrowIcon.INSTANCE);

    public final p_2 getBackArrowIcon() {
        return backArrowIcon;
    }
}
