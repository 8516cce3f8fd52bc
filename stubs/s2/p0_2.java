// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name s2.p0_2:
// (text, selection, composition, mask, marker), h is getText. The selection is kept as given.
package s2;

public final class p0_2 {
    private final String text;
    private final long selection;

    public p0_2(String text, long selection, Object composition, int mask, Object marker) {
        this.text = (mask & 1) != 0 ? "" : text;
        this.selection = (mask & 2) != 0 ? 0L : selection;
    }

    public String h() {
        return text;
    }
}
