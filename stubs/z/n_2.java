// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its obfuscated name z.n_2.
package z;

public interface n_2 {
    n_2 INSTANCE = new n_2() { };
}
