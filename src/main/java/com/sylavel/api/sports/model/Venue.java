package com.sylavel.api.sports.model;

import java.io.Serializable;

/** Where a fixture is played; code is filled in by the app from the venue id. */
public class Venue implements Serializable {
    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
