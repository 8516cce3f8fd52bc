// Stand-in for androidx.activity.EdgeToEdge under its obfuscated name s_2: a is enable, c is
// enable$default (the bar styles, not in activity 1.3.1, are always left out). Hands on to EdgeToEdge.
package androidx.activity;

public final class s_2 {
    private s_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void c(ComponentActivity activity, Object statusBarStyle, Object navigationBarStyle, int mask,
            Object marker) {
        EdgeToEdge.enable(activity);
    }
}
