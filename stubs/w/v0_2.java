// Stand-in for androidx.compose.foundation.layout.WindowInsetsKt under its obfuscated name w.v0_2
// (c is WindowInsets(left, top, right, bottom) with its defaults mask): insets as given, which
// nothing applies.
package w;

public final class v0_2 {
    private v0_2() { }

    public static t0_2 c(float left, float top, float right, float bottom, int mask, Object marker) {
        return new t0_2() { };
    }
}
