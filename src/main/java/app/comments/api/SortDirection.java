/*
 * Lists the directions for sorting comments. Each direction keeps a raw string equal to its name,
 * returned by getRawValue.
 */
package app.comments.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sort directions.
 */
public enum SortDirection implements dd.f_2 {
    /**
     * DESC is declared first, so it has ordinal 0, and ASC has ordinal 1.
     */
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final j20.a_2 entries = j20.b_2.a(values());
    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    SortDirection(String str) {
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
