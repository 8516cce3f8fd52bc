/*
 * Pairs a season SportsResult with a replaceable list of current fixture results; the constructor
 * and the setter both require non-null values. equals and hashCode read the mutable list, so after
 * setCurrentFixtureResults the hash changes. A hash-based collection already holding the object
 * may then fail to find it.
 */
package ft;

import java.util.List;

import result.SportsResult;

public final class ScorecardData {
    private List currentFixtureResults;
    private final SportsResult seasonResponse;

    public ScorecardData(SportsResult seasonResponse, List currentFixtureResults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seasonResponse, "seasonResponse");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentFixtureResults, "currentFixtureResults");
        this.seasonResponse = seasonResponse;
        this.currentFixtureResults = currentFixtureResults;
    }

    public final List getCurrentFixtureResults() {
        return this.currentFixtureResults;
    }

    public final SportsResult getSeasonResponse() {
        return this.seasonResponse;
    }

    /**
     * Null is rejected, and the failure message names the parameter "<set-?>"; replacing the list
     * changes equals and hashCode from then on.
     */
    public final void setCurrentFixtureResults(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.currentFixtureResults = list;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ScorecardData) {
            ScorecardData scorecardData = (ScorecardData) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seasonResponse, scorecardData.seasonResponse) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentFixtureResults, scorecardData.currentFixtureResults)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // E.g. a season hash of 2 with an empty list (hash 1) gives 2*31+1 = 63.
        return (this.seasonResponse.hashCode() * 31) + this.currentFixtureResults.hashCode();
    }

    @Override
    public String toString() {
        return "ScorecardData(seasonResponse=" + this.seasonResponse + ", currentFixtureResults=" + this.currentFixtureResults + ")";
    }
}
