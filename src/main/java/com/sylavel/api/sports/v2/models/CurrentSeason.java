package com.sylavel.api.sports.v2.models;

import com.sylavel.api.sports.v2.models.common.Round;

import java.io.Serializable;
import java.util.List;

/** A series' season under way: its id and year, the round it has reached and all its rounds. */
public class CurrentSeason implements Serializable {
    private Integer id;
    private int year;
    private Round round;
    private List<Round> rounds;

    public Integer getId() {
        return id;
    }

    public int getYear() {
        return year;
    }

    public Round getRound() {
        return round;
    }

    public List<Round> getRounds() {
        return rounds;
    }
}
