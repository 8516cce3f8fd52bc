/*
 * A score card for one match, holding status text, optional kicker text, two ScoreCardTeamUiModel
 * sides, a live flag and an optional fixture id. equals and hashCode call the team models' own
 * equals and hashCode, so two cards match only when each side matches field by field. Side order
 * matters: swapping teamAModel and teamBModel gives an unequal card. All six fields have getters,
 * with the flag read through isLive().
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * matchStatus and both team models are passed to Intrinsics.checkNotNullParameter and used unguarded in hashCode. kickerText
 * and fixtureId may be null.
 */
public final class ScoreCardUiModel {

    /**
     * Boxed, so a null fixture id equals only another null fixture id.
     */
    private final Integer fixtureId;

    private final boolean isLive;

    private final String kickerText;

    private final String matchStatus;

    private final ScoreCardTeamUiModel teamAModel;

    private final ScoreCardTeamUiModel teamBModel;

    public ScoreCardUiModel(String matchStatus, String kickerText, ScoreCardTeamUiModel teamAModel, ScoreCardTeamUiModel teamBModel, boolean isLive, Integer fixtureId) {
        // All three checks run before any field is assigned. A null matchStatus or a null team
        // model throws, so no partly built card is returned.
        Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
        Intrinsics.checkNotNullParameter(teamAModel, "teamAModel");
        Intrinsics.checkNotNullParameter(teamBModel, "teamBModel");
        this.matchStatus = matchStatus;
        this.kickerText = kickerText;
        this.teamAModel = teamAModel;
        this.teamBModel = teamBModel;
        this.isLive = isLive;
        this.fixtureId = fixtureId;
    }

    public final Integer getFixtureId() {
        return this.fixtureId;
    }

    public final String getKickerText() {
        return this.kickerText;
    }

    public final String getMatchStatus() {
        return this.matchStatus;
    }

    public final ScoreCardTeamUiModel getTeamAModel() {
        return this.teamAModel;
    }

    public final ScoreCardTeamUiModel getTeamBModel() {
        return this.teamBModel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreCardUiModel)) {
            return false;
        }
        ScoreCardUiModel scoreCardUiModel = (ScoreCardUiModel) obj;
        // Compares matchStatus, kickerText, teamAModel, teamBModel, isLive and fixtureId in that
        // order, returning false at the first difference. Each team comparison checks that team's
        // four fields.
        if (!Intrinsics.areEqual(this.matchStatus, scoreCardUiModel.matchStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kickerText, scoreCardUiModel.kickerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamAModel, scoreCardUiModel.teamAModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamBModel, scoreCardUiModel.teamBModel)) {
            return false;
        }
        if (this.isLive != scoreCardUiModel.isLive) {
            return false;
        }
        return Intrinsics.areEqual(this.fixtureId, scoreCardUiModel.fixtureId);
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public int hashCode() {
        int hashCode = this.matchStatus.hashCode() * 31;
        String kickerText = this.kickerText;
        int i = 0;
        // Expands to ((((hash(matchStatus) * 31 + hash(kickerText)) * 31 + hash(teamA)) * 31 +
        // hash(teamB)) * 31 + hash(isLive)) * 31 + hash(fixtureId). Boolean.hashCode yields 1231
        // for true and 1237 for false. With everything else equal, flipping isLive therefore
        // shifts the result by 6 * 31 = 186, modulo int overflow.
        int hashCode2 = (((((((hashCode + (kickerText == null ? 0 : kickerText.hashCode())) * 31) + this.teamAModel.hashCode()) * 31) + this.teamBModel.hashCode()) * 31) + Boolean.hashCode(this.isLive)) * 31;
        Integer fixtureId = this.fixtureId;
        if (fixtureId != null) {
            i = fixtureId.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        String matchStatus = this.matchStatus;
        String kickerText = this.kickerText;
        ScoreCardTeamUiModel teamAModel = this.teamAModel;
        ScoreCardTeamUiModel teamBModel = this.teamBModel;
        boolean isLive = this.isLive;
        Integer fixtureId = this.fixtureId;
        // Team models print through their own toString, so each side appears nested as
        // ScoreCardTeamUiModel(...).
        return "ScoreCardUiModel(matchStatus=" + matchStatus + ", kickerText=" + ((Object) kickerText) + ", teamAModel=" + teamAModel + ", teamBModel=" + teamBModel + ", isLive=" + isLive + ", fixtureId=" + fixtureId + ')';
    }
}
