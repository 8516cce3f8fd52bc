/*
 * Three sort orders, each holding an integer code equal to its declaration position (0, 1, 2),
 * which getCode returns.
 */
package sort;

public enum SortOrder {
    NEWEST(0),
    OLDEST(1),
    LIKES(2);

    /**
     * Built once from values() at class initialization; getEntries returns this same object each
     * time.
     */
    private static final j20.a_2 enumEntries = j20.b_2.a(values());
    private final int code;

    SortOrder(int i) {
        this.code = i;
    }

    public static j20.a_2 getEntries() {
        return enumEntries;
    }

    public final int getCode() {
        return code;
    }
}
