/*
 * Models one team's side of a score card: a team code, points as a string, an optional Integer
 * logo and an alternate logo URL. The constructor checks nothing, so every field, including
 * teamCode, may be null, and equals, hashCode and toString all handle null. ScoreCardUiModel holds
 * two of these and uses their equals and hashCode.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreCardTeamUiModel {

    private final String altTeamLogoUrl;

    /**
     * Points are kept as a String, so "07" and "7" compare unequal.
     */
    private final String points;

    /**
     * Boxed so that null is a state distinct from any number. Intrinsics.areEqual compares boxed
     * values with equals, not by identity.
     */
    private final Integer teamLogo;

    private final String teamCode;

    public ScoreCardTeamUiModel(String teamCode, String points, Integer teamLogo, String altTeamLogoUrl) {
        this.teamCode = teamCode;
        this.points = points;
        this.teamLogo = teamLogo;
        this.altTeamLogoUrl = altTeamLogoUrl;
    }

    public final String getAltTeamLogoUrl() {
        return this.altTeamLogoUrl;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getTeamCode() {
        return this.teamCode;
    }

    public final Integer getTeamLogo() {
        return this.teamLogo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreCardTeamUiModel)) {
            return false;
        }
        ScoreCardTeamUiModel scoreCardTeamUiModel = (ScoreCardTeamUiModel) obj;
        if (!Intrinsics.areEqual(this.teamCode, scoreCardTeamUiModel.teamCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, scoreCardTeamUiModel.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamLogo, scoreCardTeamUiModel.teamLogo)) {
            return false;
        }
        return Intrinsics.areEqual(this.altTeamLogoUrl, scoreCardTeamUiModel.altTeamLogoUrl);
    }

    /**
     * Expands to ((hash(teamCode) * 31 + hash(points)) * 31 + hash(teamLogo)) * 31 +
     * hash(altTeamLogoUrl), with each null counted as 0, so an all-null model hashes to 0.
     */
    public int hashCode() {
        String teamCode = this.teamCode;
        int i = 0;
        int hashCode = (teamCode == null ? 0 : teamCode.hashCode()) * 31;
        String points = this.points;
        int hashCode2 = (hashCode + (points == null ? 0 : points.hashCode())) * 31;
        Integer teamLogo = this.teamLogo;
        int hashCode3 = (hashCode2 + (teamLogo == null ? 0 : teamLogo.hashCode())) * 31;
        String altTeamLogoUrl = this.altTeamLogoUrl;
        if (altTeamLogoUrl != null) {
            i = altTeamLogoUrl.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        // The casts to Object let null strings print as "null".
        return "ScoreCardTeamUiModel(teamCode=" + ((Object) this.teamCode) + ", points=" + ((Object) this.points) + ", teamLogo=" + this.teamLogo + ", altTeamLogoUrl=" + ((Object) this.altTeamLogoUrl) + ')';
    }
}
