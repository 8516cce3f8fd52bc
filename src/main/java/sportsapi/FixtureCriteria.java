package sportsapi;

/**
 * What a stats request asks for: the service's base URL and key, the sport, and the match,
 * fixture, innings, series, season and round it is about. Unset numbers are 0 and unset strings
 * null.
 */
public class FixtureCriteria {
    /** The stats service used when a caller sets no base URL of its own. */
    public static final String DEFAULT_BASE_URL = "https://stats-api.example/3.0/api/";

    private String baseUrl = DEFAULT_BASE_URL;
    private String apiKey;
    private String sport;
    private String matchId;
    private String fixtureId;
    private int innings;
    private String competitionId;
    private String feedType;
    private int seriesId;
    private int seasonId;
    private int round;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(String fixtureId) {
        this.fixtureId = fixtureId;
    }

    public int getInnings() {
        return innings;
    }

    public void setInnings(int innings) {
        this.innings = innings;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }
}
