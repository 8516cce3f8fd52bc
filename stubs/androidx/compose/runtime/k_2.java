// Stand-in for androidx.compose.runtime.Composer under its obfuscated name k_2 (see Composer), with
// its Companion under the obfuscated name a_2 (field a).
package androidx.compose.runtime;

public interface k_2 extends Composer {
    a_2 a = new a_2();

    final class a_2 extends Composer.Companion {
    }
}
