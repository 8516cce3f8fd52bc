/*
 * Groups the Result types of placing a persisted screen and the exception that a failure carries.
 * The class itself is never instantiated.
 */
package com.news.screens.ui.theater.persistedscreen.position;

/** The outcome of placing a persisted screen. */
public final class PersistedScreenPositioner {
    private PersistedScreenPositioner() {
    }

    public static class Result {
        /**
         * Null for Success; for Failure, the throwable it was built with.
         */
        private final Throwable throwable;

        /**
         * Package-private, so outside this package results come only through Success and Failure.
         */
        Result(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public static class Success extends Result {
            public Success() {
                super(null);
            }
        }

        public static class Failure extends Result {
            public Failure(Throwable throwable) {
                super(throwable);
            }
        }
    }

    public static class ConfigurationNotSupportedException extends Exception {
        public ConfigurationNotSupportedException(String message) {
            super(message);
        }
    }
}
