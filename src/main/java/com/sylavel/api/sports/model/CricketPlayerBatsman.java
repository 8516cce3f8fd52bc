package com.sylavel.api.sports.model;

/** A batsman of an innings: batting position, whether he is on strike or not out, and his batting. */
public class CricketPlayerBatsman extends CricketPlayer {
    private int battingOrder;
    private Boolean striker;
    private boolean notOut;
    private Stats stats;

    /** Runs, balls faced, boundaries and strike rate. */
    public static class Stats {
        private int runsScored;
        private int ballsFaced;
        private int fours;
        private int sixes;
        private float strikeRate;

        public int getRunsScored() {
            return runsScored;
        }

        public int getBallsFaced() {
            return ballsFaced;
        }

        public int getFours() {
            return fours;
        }

        public int getSixes() {
            return sixes;
        }

        public float getStrikeRate() {
            return strikeRate;
        }
    }

    public int getBattingOrder() {
        return battingOrder;
    }

    public Boolean isStriker() {
        return striker;
    }

    public void setStriker(Boolean striker) {
        this.striker = striker;
    }

    public boolean isNotOut() {
        return notOut;
    }

    public Stats getStats() {
        return stats;
    }
}
