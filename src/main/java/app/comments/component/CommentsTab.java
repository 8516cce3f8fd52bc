/*
 * Lists the two comment tabs and builds their entries object once.
 */
package app.comments.component;

public enum CommentsTab {
    ALLCOMMENTS,
    VIEWDISCUSSTION;

    private static final j20.a_2 entries = j20.b_2.a(values());

    public static j20.a_2 getEntries() {
        return entries;
    }
}
