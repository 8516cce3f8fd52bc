package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * One cricket innings of a team: runs, wickets, overs bowled, whether it is being played or was
 * declared.
 */
public class Inning implements Serializable {
    private int runs;
    private int wickets;
    private float overs;
    private boolean declared;
    private boolean current;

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
}
