// Stand-in for androidx.compose.animation.core.TwoWayConverter under its obfuscated name p.u1_2: it
// turns a value of one type (here the Dp) into animation vectors and back; nothing animates.
package p;

public final class u1_2 {
    final Class<?> type;

    u1_2(Class<?> type) {
        this.type = type;
    }
}
