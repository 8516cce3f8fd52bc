package com.sylavel.api.sports.model;

/** A match's teams with their players and player stats. */
public class Match {
    private String matchId;
    private Team teamA;
    private Team teamB;

    public String getMatchId() {
        return matchId;
    }

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }
}
