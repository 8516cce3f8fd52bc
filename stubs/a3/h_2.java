// Stand-in for androidx.compose.ui.unit.Dp under its obfuscated name a3.h_2: Java sees a Dp as its
// float, so h (the constructor) hands back the value.
package a3;

public final class h_2 {
    private h_2() { }

    public static float h(float value) {
        return value;
    }
}
