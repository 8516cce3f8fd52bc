// Stand-in for kotlin.math.MathKt under its obfuscated name a_2; c hands on to roundToInt.
package t20;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int c(double value) {
        return MathKt.roundToInt(value);
    }

    public static int c(float value) {
        return MathKt.roundToInt(value);
    }
}
