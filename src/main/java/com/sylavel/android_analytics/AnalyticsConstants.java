package com.sylavel.android_analytics;

/** Names used in the analytics context data. */
public final class AnalyticsConstants {
    private AnalyticsConstants() {
    }

    /** Context data keys; toString gives the key as sent. */
    public enum ContextKey {
        SECTION("section"),
        SECTION_LEVEL_2("section.level2");

        private final String key;

        ContextKey(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }
}
