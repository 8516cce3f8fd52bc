// Stand-in for androidx.compose.runtime.Composer under its obfuscated name k_2 (see Composer).
package androidx.compose.runtime;

public interface k_2 extends Composer {
}
