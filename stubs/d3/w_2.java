// Stand-in for androidx.constraintlayout.compose.Measurer under its obfuscated name d3.w_2: the
// solver's measurer; nothing is measured here.
package d3;

public final class w_2 {
}
