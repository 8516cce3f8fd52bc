// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan (a value class of long) under its
// obfuscated name z.c_2: a is box-impl.
package z;

public final class c_2 {
    private final long packedValue;

    private c_2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static c_2 a(long packedValue) {
        return new c_2(packedValue);
    }

    /** The number of columns the item spans. */
    public int getCurrentLineSpan() {
        return (int) packedValue;
    }
}
