// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// Omid under its obfuscated name io.a_2: a activates the SDK, c tells whether it is active.
package io;

import android.content.Context;

public final class a_2 {
    private static boolean active;

    private a_2() {
    }

    public static void a(Context context) {
        active = true;
    }

    public static boolean c() {
        return active;
    }
}
