/*
 * Lists the kinds of entity the comment API can refer to. Each constant keeps a string equal to
 * its name, returned by getRawValue. UNKNOWN__ is also one of the values.
 */
package app.comments.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Entity types.
 */
public enum EntityType implements dd.f_2 {
    ASSETS("ASSETS"),
    COMMENTS("COMMENTS"),
    USERS("USERS"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built once from values() when the class loads, and returned by getEntries.
     */
    private static final j20.a_2 entries = j20.b_2.a(values());
    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    EntityType(String str) {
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
