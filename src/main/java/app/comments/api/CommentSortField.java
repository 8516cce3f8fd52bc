/*
 * Lists the fields that comments can be sorted by. Each constant keeps a string, returned by
 * getRawValue, that matches its own name, and UNKNOWN__ is one of the listed values.
 */
package app.comments.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fields to sort the comments
 */
public enum CommentSortField implements dd.f_2 {
    CREATED_AT("CREATED_AT"),
    REPLIES("REPLIES"),
    LIKES("LIKES"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built once from values() when the enum class loads, and returned as is by getEntries on
     * every call.
     */
    private static final j20.a_2 entries = j20.b_2.a(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by the constructor from the string argument, so it never changes after the constant
     * is created.
     */
    private final String rawValue;

    CommentSortField(String str) {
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
