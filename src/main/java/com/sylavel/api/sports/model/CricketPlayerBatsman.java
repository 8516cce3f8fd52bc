package com.sylavel.api.sports.model;

/** A batsman of an innings: batting position and whether he is on strike. */
public class CricketPlayerBatsman extends CricketPlayer {
    private int battingOrder;
    private Boolean striker;

    public int getBattingOrder() {
        return battingOrder;
    }

    public Boolean isStriker() {
        return striker;
    }

    public void setStriker(Boolean striker) {
        this.striker = striker;
    }
}
