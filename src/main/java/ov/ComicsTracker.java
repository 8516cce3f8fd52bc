package ov;

import kotlin.jvm.functions.Function1;

/**
 * Where the comics screens send their analytics: the screen that opens them sets the callback that
 * receives each analytics string.
 */
public final class ComicsTracker {

    private static Function1<String, ?> callback;

    private ComicsTracker() {
    }

    public static void setCallback(Function1<String, ?> pCallback) {
        callback = pCallback;
    }
}
