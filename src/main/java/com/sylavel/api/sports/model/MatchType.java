package com.sylavel.api.sports.model;

/** The form of a cricket match; UNKNOWN for anything else the feed names. */
public enum MatchType {
    TEST,
    ONE_DAY,
    T20,
    UNKNOWN
}
