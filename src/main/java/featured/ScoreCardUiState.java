/*
 * Models what a score card can show: a failure carrying a message, a loading marker with one
 * shared instance, or a loaded list of score models. ScoreCardWithHeader tests which of these it
 * receives to choose its body. Error and Success compare by their single field, while Loading is
 * matched by comparing with its INSTANCE.
 */
package featured;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScoreCardUiState {
    public static final int DEFAULT_VALUE = 0;

    public static final class Error extends ScoreCardUiState {
        private final String errorMessage;

        public Error(String errorMessage) {
            super(null);
            // A null message is rejected here, so getErrorMessage, hashCode and toString can use
            // the field without null checks.
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Intrinsics.areEqual(this.errorMessage, error.errorMessage)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.errorMessage.hashCode();
        }

        public String toString() {
            return "Error(errorMessage=" + this.errorMessage + ')';
        }
    }

    public static final class Loading extends ScoreCardUiState {
        /**
         * Loading has no fields and does not override equals, so callers test for it by comparing
         * with INSTANCE; the private constructor keeps this the only instance.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Success extends ScoreCardUiState {
        /**
         * Untyped List that ScoreRows receives as is; equals and hashCode delegate to it, so two
         * Success values holding equal lists are equal.
         */
        private final List scoreUiModels;

        public Success(List scoreUiModels) {
            super(null);
            // A null list is rejected here, so hashCode and toString can use the field without
            // null checks.
            Intrinsics.checkNotNullParameter(scoreUiModels, "scoreUiModels");
            this.scoreUiModels = scoreUiModels;
        }

        public final List getScoreUiModels() {
            return this.scoreUiModels;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            if (!Intrinsics.areEqual(this.scoreUiModels, success.scoreUiModels)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.scoreUiModels.hashCode();
        }

        public String toString() {
            return "Success(scoreUiModels=" + this.scoreUiModels + ')';
        }
    }

    private ScoreCardUiState() {
    }

    /**
     * Every nested subclass calls this with null; it only forwards to the private constructor.
     */
    public ScoreCardUiState(DefaultConstructorMarker marker) {
        this();
    }
}
