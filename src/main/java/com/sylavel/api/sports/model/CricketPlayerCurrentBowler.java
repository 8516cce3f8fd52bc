/*
 * Holds the current bowlers; the getter returns the held list itself, null if unset.
 */
package com.sylavel.api.sports.model;

import java.util.List;

/** The bowlers bowling now. */
public class CricketPlayerCurrentBowler {
    private List<CricketPlayerBowler> bowlers;

    public List<CricketPlayerBowler> getBowlers() {
        return bowlers;
    }
}
