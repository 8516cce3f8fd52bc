package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * One cricket innings of a team: runs, wickets, overs bowled, whether it is being played or was
 * declared; its extras (byes, leg byes, wides, no balls), total and whether the side is all out.
 */
public class Inning implements Serializable {
    private int runs;
    private int wickets;
    private float overs;
    private boolean declared;
    private boolean current;
    private int byes;
    private int legByes;
    private int wides;
    private int noBalls;
    private int totalRuns;
    private boolean allOut;

    public int getRuns() {
        return runs;
    }

    public int getWickets() {
        return wickets;
    }

    public float getOvers() {
        return overs;
    }

    public boolean isDeclared() {
        return declared;
    }

    public boolean isCurrent() {
        return current;
    }

    public int getByes() {
        return byes;
    }

    public int getLegByes() {
        return legByes;
    }

    public int getWides() {
        return wides;
    }

    public int getNoBalls() {
        return noBalls;
    }

    public int getTotalRuns() {
        return totalRuns;
    }

    public boolean isAllOut() {
        return allOut;
    }
}
