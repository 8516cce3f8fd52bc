// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name y.c_2.
package y;

public interface c_2 {
}
