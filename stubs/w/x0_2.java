// Stand-in for androidx.compose.foundation.layout.WindowInsets under its obfuscated name w.x0_2.
package w;

public interface x0_2 {
}
