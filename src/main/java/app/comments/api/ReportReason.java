/*
 * Lists the reasons a user can give when reporting a username or a comment. Each reason keeps a
 * raw string equal to its name, and the USERNAME_ and COMMENT_ prefixes split them into the two
 * groups.
 */
package app.comments.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reason for reporting comments / usernames
 */
public enum ReportReason implements dd.f_2 {
    /**
     * Five constants apply to usernames.
     */
    USERNAME_OFFENSIVE("USERNAME_OFFENSIVE"),
    USERNAME_NOLIKE("USERNAME_NOLIKE"),
    USERNAME_IMPERSONATING("USERNAME_IMPERSONATING"),
    USERNAME_SPAM("USERNAME_SPAM"),
    USERNAME_OTHER("USERNAME_OTHER"),
    /**
     * Three constants apply to comments. UNKNOWN__ follows them and belongs to neither group.
     */
    COMMENT_OFFENSIVE("COMMENT_OFFENSIVE"),
    COMMENT_SPAM("COMMENT_SPAM"),
    COMMENT_OTHER("COMMENT_OTHER"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final j20.a_2 entries = j20.b_2.a(values());
    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    ReportReason(String str) {
        this.rawValue = str;
    }

    public static j20.a_2 getEntries() {
        return entries;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
