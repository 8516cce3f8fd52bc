package com.sylavel.api.sports.model;

/** A player in a cricket innings. */
public class CricketPlayer {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
