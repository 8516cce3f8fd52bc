// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope under its obfuscated
// name z.p_2 (a is maxLineSpan, the grid's column count).
package z;

public interface p_2 {
    int a();
}
