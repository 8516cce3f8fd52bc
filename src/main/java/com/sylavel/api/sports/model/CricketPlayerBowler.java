package com.sylavel.api.sports.model;

/** A bowler of an innings and whether he is bowling now. */
public class CricketPlayerBowler extends CricketPlayer {
    private Boolean bowling;

    public Boolean isBowling() {
        return bowling;
    }

    public void setIsBowling(Boolean bowling) {
        this.bowling = bowling;
    }
}
