// Stand-in for androidx.compose.material3.TextFieldColors under its obfuscated name o0.t2_2: a text
// field's colours (ARGB longs) in the order TextFieldDefaults.colors takes them, and its selection
// colours.
package o0;

public final class t2_2 {
    final long[] colors;
    final Object selectionColors;

    t2_2(long[] colors, Object selectionColors) {
        this.colors = colors;
        this.selectionColors = selectionColors;
    }
}
