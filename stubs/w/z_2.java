// Stand-in for androidx.compose.foundation.layout.IntrinsicSize under its obfuscated name w.z_2.
package w;

public enum z_2 {
    Min, Max
}
