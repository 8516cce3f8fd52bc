package com.sylavel.api.sports.model;

import java.util.List;

/** The batsmen at the crease. */
public class CricketPlayerCurrentBatsman {
    private List<CricketPlayerBatsman> batsmen;

    public List<CricketPlayerBatsman> getBatsmen() {
        return batsmen;
    }
}
