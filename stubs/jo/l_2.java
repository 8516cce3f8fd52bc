// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// Partner under its obfuscated name jo.l_2 (a createPartner).
package jo;

public final class l_2 {
    private final String name;
    private final String version;

    private l_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static l_2 a(String name, String version) {
        return new l_2(name, version);
    }
}
