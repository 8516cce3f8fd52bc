package com.sylavel.api.sports.model;

import java.io.Serializable;

/** A player in a match team. */
public class Player implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
