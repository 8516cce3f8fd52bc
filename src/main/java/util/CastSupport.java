package util;

import com.google.android.gms.cast.framework.CastContext;

/** Casting is offered only once the Cast framework has started in this process. */
public final class CastSupport {
    private CastSupport() {
    }

    public static boolean isDisabled() {
        return CastContext.getSharedInstance() == null;
    }
}
