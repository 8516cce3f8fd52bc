// Stand-in for androidx.compose.material3.TopAppBarColors under its obfuscated name o0.f3_2: the
// colours of a top app bar, which nothing draws.
package o0;

public final class f3_2 {
}
