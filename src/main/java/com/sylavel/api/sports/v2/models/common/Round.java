package com.sylavel.api.sports.v2.models.common;

import java.io.Serializable;

/** A round of a season as the scores feed names it: its number and its long and short names. */
public class Round implements Serializable {
    private int number;
    private String name;
    private String shortName;

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
