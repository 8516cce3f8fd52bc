// Stand-in for the reorderable-list library's ItemPosition under its obfuscated name g40.d_2: an
// item's index in the list and its key.
package g40;

public final class d_2 {
    public final int index;
    public final Object key;

    public d_2(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
