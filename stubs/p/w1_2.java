// Stand-in for androidx.compose.animation.core.VectorConvertersKt under its obfuscated name p.w1_2:
// b is the Dp converter (Dp.Companion.VectorConverter).
package p;

public final class w1_2 {
    private w1_2() { }

    public static u1_2 b(a3.h_2.Companion companion) {
        return new u1_2(a3.h_2.class);
    }
}
