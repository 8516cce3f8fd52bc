package com.sylavel.api.sports.model;

import java.io.Serializable;

/** A season of a series and the round it has reached. */
public class Season implements Serializable {
    private int id;
    private int year;
    private int currentRoundNumber;

    public int getId() {
        return id;
    }

    public int getYear() {
        return year;
    }

    public int getCurrentRoundNumber() {
        return currentRoundNumber;
    }
}
