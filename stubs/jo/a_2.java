// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// AdEvents under its obfuscated name jo.a_2 (a createAdEvents, c loaded, b impressionOccurred).
package jo;

public final class a_2 {
    private final b_2 adSession;

    private a_2(b_2 adSession) {
        this.adSession = adSession;
    }

    public static a_2 a(b_2 adSession) {
        return new a_2(adSession);
    }

    public void c() {
    }

    public void b() {
    }
}
