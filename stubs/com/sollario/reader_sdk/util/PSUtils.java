// Stand-in for the digital edition reader SDK's PSUtils: whether the SDK logs its debug lines
// (a release build here, so no).
package com.sollario.reader_sdk.util;

public final class PSUtils {
    private PSUtils() {
    }

    public static boolean isDebug() {
        return false;
    }
}
