// Stand-in for androidx.compose.ui.geometry.Offset under the cut-down package k1: a position (x and
// y as floats) packed into one long; t is its packed value.
package k1;

public final class Offset {
    private final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public long t() {
        return packedValue;
    }
}
