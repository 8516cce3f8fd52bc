package com.sylavel.api.sports.model;

import java.io.Serializable;
import java.util.List;

/**
 * A team in a fixture or match: its score (and, for cricket, its innings), or its players.
 */
public class Team implements Serializable {
    private int id;
    private String code;
    private String name;
    private int score;
    /** The innings this entry stands for, where a team is listed once per innings. */
    public int innings;
    private Inning firstInning;
    private Inning secondInning;
    private List<Player> players;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public Inning getFirstInning() {
        return firstInning;
    }

    public Inning getSecondInning() {
        return secondInning;
    }

    public List<Player> getPlayers() {
        return players;
    }
}
