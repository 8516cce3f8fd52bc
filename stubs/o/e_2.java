// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its obfuscated name o.e_2.
package o;

public interface e_2 {
    e_2 INSTANCE = new e_2() { };
}
