// Stand-in for androidx.compose.foundation.layout.WindowInsets as the top app bar's callers name
// it, w.t0_2: insets nothing applies.
package w;

public interface t0_2 {
}
