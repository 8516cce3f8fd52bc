// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its obfuscated name c0.f_2.
package c0;

public interface f_2 {
}
