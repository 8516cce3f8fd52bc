// Stand-in for org.joda.time.DateTime under the obfuscated name b (as n40.b_2): r is now.
package n40;

public final class b {
    private b() {
    }

    public static b_2 r() {
        return b_2.r();
    }
}
