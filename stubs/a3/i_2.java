// Stand-in for androidx.compose.ui.unit.DpKt under its obfuscated name a3.i_2 (b: DpSize(width,
// height)): a size packed in a long, the width's float bits high and the height's low, as Compose
// packs it.
package a3;

public final class i_2 {
    private i_2() { }

    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
