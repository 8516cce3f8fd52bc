package com.sylavel.api.sports.model;

import java.io.Serializable;

/** A player in a match team, with his match stats; the team is set when squads are merged. */
public class Player implements Serializable {
    private int id;
    private String name;
    private String teamCode;
    private int teamId;
    private Stats stats;

    /** League and rugby count run metres, AFL disposals. */
    public static class Stats implements Serializable {
        private int runMetres;
        private int disposals;

        public int getRunMetres() {
            return runMetres;
        }

        public int getDisposals() {
            return disposals;
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public Stats getStats() {
        return stats;
    }
}
