// Stand-in for androidx.compose.material3.MaterialTheme under its obfuscated name o0.y0_2 (see
// o0.MaterialTheme, which holds its members).
package o0;

public final class y0_2 extends MaterialTheme {
    public static final y0_2 a = new y0_2();
    public static final int b = 0;

    y0_2() { }
}
