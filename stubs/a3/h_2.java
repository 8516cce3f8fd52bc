// Stand-in for androidx.compose.ui.unit.Dp under its obfuscated name a3.h_2: Java sees a Dp as its
// float, so h (the constructor) hands back the value; d boxes it and p unboxes; e is the Companion.
package a3;

public final class h_2 {
    public static final Companion e = new Companion();

    private final float value;

    private h_2(float value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() { }
    }

    public static float h(float value) {
        return value;
    }

    public static h_2 d(float value) {
        return new h_2(value);
    }

    public float p() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
