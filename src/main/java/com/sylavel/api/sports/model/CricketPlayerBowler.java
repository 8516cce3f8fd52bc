package com.sylavel.api.sports.model;

/** A bowler of an innings, whether he is bowling now, and his bowling. */
public class CricketPlayerBowler extends CricketPlayer {
    private Boolean bowling;
    private Stats stats;

    /** Overs and balls bowled (such as "10.2"), maidens, runs conceded, wickets and economy rate. */
    public static class Stats {
        private String oversAndBalls;
        private int maidens;
        private int runsConceded;
        private int wickets;
        private float economyRate;

        public String getOversAndBalls() {
            return oversAndBalls;
        }

        public int getMaidens() {
            return maidens;
        }

        public int getRunsConceded() {
            return runsConceded;
        }

        public int getWickets() {
            return wickets;
        }

        public float getEconomyRate() {
            return economyRate;
        }
    }

    public Boolean isBowling() {
        return bowling;
    }

    public void setIsBowling(Boolean bowling) {
        this.bowling = bowling;
    }

    public Stats getStats() {
        return stats;
    }
}
