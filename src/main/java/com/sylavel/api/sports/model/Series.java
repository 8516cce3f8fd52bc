package com.sylavel.api.sports.model;

import java.io.Serializable;

/** A competition (such as a Test series) with its current season. */
public class Series implements Serializable {
    private int id;
    private String code;
    private String name;
    private Season currentSeason;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Season getCurrentSeason() {
        return currentSeason;
    }
}
