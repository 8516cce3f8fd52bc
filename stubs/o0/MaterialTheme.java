// Stand-in for androidx.compose.material3.MaterialTheme under the cut-down package o0 (see y0_2).
package o0;

public final class MaterialTheme {
    public static final y0_2 a = y0_2.a;
    public static final int b = y0_2.b;

    private MaterialTheme() { }
}
