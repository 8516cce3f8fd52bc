// Stand-in for androidx.compose.foundation.layout.Arrangement under the cut-down package w, as the
// comments screens name it: the obfuscated Arrangement w.c_2 (field a) under its real name.
package w;

public interface Arrangement extends c_2 {
}
