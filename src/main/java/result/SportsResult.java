/*
 * Result of a sports lookup: either the shared Error singleton or a Success carrying a sport type,
 * a series number and an optional season. Both variants pass a null marker to the public base
 * constructor, which simply delegates to the private one. Callers tell the cases apart with
 * instanceof, and equality is by value for Success and by type for Error.
 */
package result;

import com.sylavel.api.sports.v2.models.common.Season;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SportsResult {

    public SportsResult(DefaultConstructorMarker marker) {
        this();
    }

    private SportsResult() {
    }

    public static final class Error extends SportsResult {
        /**
         * One shared failure value. equals accepts any Error instance, so comparisons do not
         * depend on identity.
         */
        public static final Error INSTANCE = new Error();

        private Error() {
            super((DefaultConstructorMarker) null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Error;
        }

        public int hashCode() {
            return -1295235904;
        }

        public String toString() {
            return "Error";
        }
    }

    public static final class Success extends SportsResult {

        private final String sportsType;

        private final int series;

        private final Season season;

        /**
         * sportsType must be non-null or construction throws. season may be null, and equals,
         * hashCode and toString all tolerate that.
         */
        public Success(String sportsType, int series, Season season) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(sportsType, "sportsType");
            this.sportsType = sportsType;
            this.series = series;
            this.season = season;
        }

        public final Season getSeason() {
            return this.season;
        }

        public final int getSeries() {
            return this.series;
        }

        public final String getSportsType() {
            return this.sportsType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Intrinsics.areEqual(this.sportsType, success.sportsType)) {
                return false;
            }
            if (this.series != success.series) {
                return false;
            }
            return Intrinsics.areEqual(this.season, success.season);
        }

        public int hashCode() {
            // Folds sportsType, then series, with multiplier 31 and adds the season's hash, using
            // 0 when season is null. For example, type hash 2, series 3 and no season give
            // (2*31+3)*31+0 = 2015.
            int hashCode = ((this.sportsType.hashCode() * 31) + Integer.hashCode(this.series)) * 31;
            Season season = this.season;
            return hashCode + (season == null ? 0 : season.hashCode());
        }

        public String toString() {
            return "Success(sportsType=" + this.sportsType + ", series=" + this.series + ", season=" + this.season + ')';
        }
    }
}
