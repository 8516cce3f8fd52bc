// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridSpanKt under its obfuscated name
// z.g0_2: a is GridItemSpan(currentLineSpan), the span packed in a long.
package z;

public final class g0_2 {
    private g0_2() { }

    public static long a(int currentLineSpan) {
        return currentLineSpan;
    }
}
