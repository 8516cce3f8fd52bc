// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// AdSession under its obfuscated name jo.b_2 (b createAdSession, e start, c finish,
// a addFriendlyObstruction). It measures nothing.
package jo;

import android.view.View;

public final class b_2 {
    private final c_2 configuration;
    private final d_2 context;

    private b_2(c_2 configuration, d_2 context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static b_2 b(c_2 configuration, d_2 context) {
        if (!io.a_2.c()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new b_2(configuration, context);
    }

    public void e() {
    }

    public void c() {
    }

    public void a(View view, h_2 purpose, String reason) {
    }
}
