package com.sylavel.api.sports.model;

import com.google.gson.annotations.JsonAdapter;
import com.sylavel.api.sports.json.MatchTypeDeserializer;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One match as the stats feed lists it: teams and scores, venue, series, season and round, the
 * match status ("pre", "live", "half-time" or "post"), clock and period, and the start date
 * (yyyy-MM-dd'T'HH:mm:ssZ).
 */
public class Fixture implements Serializable {
    private int id;
    private String matchId;
    private String sport;
    private String matchStatus;
    @JsonAdapter(MatchTypeDeserializer.class)
    private MatchType matchType;
    private String matchTime;
    private String matchStartDate;
    private int innings;
    private Team teamA;
    private Team teamB;
    private Venue venue;
    private Series series;
    private Season season;
    private Round round;
    public int period;
    public String shortScoreSummary;
    private transient long matchStartDateMillis;
    private transient int matchTimeInt;

    public int getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getSport() {
        return sport;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public MatchType getMatchType() {
        return matchType;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchStartDate() {
        return matchStartDate;
    }

    /** The innings being played now (cricket). */
    public int getInnings() {
        return innings;
    }

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }

    public Venue getVenue() {
        return venue;
    }

    public Series getSeries() {
        return series;
    }

    public Season getSeason() {
        return season;
    }

    public Round getRound() {
        return round;
    }

    public boolean isPreMatch() {
        return "pre".equals(matchStatus);
    }

    /** Half-time is part of a live match. */
    public boolean isLiveMatch() {
        return "live".equals(matchStatus) || isHalfTime();
    }

    public boolean isHalfTime() {
        return "half-time".equals(matchStatus);
    }

    /** A pause in play; the feed's only one is half-time. */
    public boolean isBreakTime() {
        return isHalfTime();
    }

    public boolean isPostMatch() {
        return "post".equals(matchStatus);
    }

    /** The start as the feed gives it; null when it has none or it does not parse. */
    public Date getOriginalMatchStartDate() {
        try {
            return matchStartDate == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(matchStartDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The feed's start in milliseconds, 0 without one. */
    public long getMatchStartTimestamp() {
        Date start = getOriginalMatchStartDate();
        return start == null ? 0L : start.getTime();
    }

    public long getMatchStartDateMillis() {
        return matchStartDateMillis;
    }

    public void setMatchStartDateMillis(long matchStartDateMillis) {
        this.matchStartDateMillis = matchStartDateMillis;
    }

    /** The clock as minutes*100+seconds, set by whoever parsed matchTime. */
    public int getMatchTimeInt() {
        return matchTimeInt;
    }

    public void setMatchTimeInt(int matchTimeInt) {
        this.matchTimeInt = matchTimeInt;
    }
}
