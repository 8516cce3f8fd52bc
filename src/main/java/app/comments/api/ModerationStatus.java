/*
 * Lists comment moderation states, each paired with a matching raw string. Only this enum's
 * companion offers fromRawValue, which maps a received string back to a constant. Any string that
 * matches no constant becomes UNKNOWN__.
 */
package app.comments.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moderation status of the comments
 */
public enum ModerationStatus implements dd.f_2 {
    NONE("NONE"),
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    PREMOD("PREMOD"),
    SYSTEM_WITHHELD("SYSTEM_WITHHELD"),
    UNKNOWN__("UNKNOWN__");

    private static final j20.a_2 entries = j20.b_2.a(values());
    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    ModerationStatus(String str) {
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

        /**
         * Scans values() in declaration order and returns the first constant whose raw string
         * equals the input exactly, with case counting. For example, "PREMOD" returns PREMOD after
         * four comparisons, while "premod" returns UNKNOWN__. A null input throws before the scan
         * starts.
         */
        public final ModerationStatus fromRawValue(String rawValue) {
            ModerationStatus moderationStatus;
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            ModerationStatus[] values = ModerationStatus.values();
            int length = values.length;
            int i = 0;
            while (true) {
                // Reached only after every constant has been compared without a match, and it
                // leaves null behind as the marker for no match.
                if (i >= length) {
                    moderationStatus = null;
                    break;
                }
                moderationStatus = values[i];
                if (Intrinsics.areEqual(moderationStatus.getRawValue(), rawValue)) {
                    break;
                }
                i++;
            }
            // Never returns null: an unknown string, including "" or a misspelled state, falls
            // back to UNKNOWN__.
            return moderationStatus == null ? ModerationStatus.UNKNOWN__ : moderationStatus;
        }
    }
}
