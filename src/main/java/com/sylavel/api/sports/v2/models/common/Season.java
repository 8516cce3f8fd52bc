package com.sylavel.api.sports.v2.models.common;

import com.sylavel.api.sports.v2.models.CurrentSeason;

import java.io.Serializable;

/** The scores feed's answer for a series' current season: the series' id, code and name, and the season. */
public class Season implements Serializable {
    private int id;
    private String code;
    private String name;
    private CurrentSeason currentSeason;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public CurrentSeason getCurrentSeason() {
        return currentSeason;
    }
}
