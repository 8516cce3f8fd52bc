// Stand-in for androidx.compose.ui.unit.LayoutDirection under its obfuscated name a3.t_2.
package a3;

public enum t_2 {
    Ltr,
    Rtl
}
