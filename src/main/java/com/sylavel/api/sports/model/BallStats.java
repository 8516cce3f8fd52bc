package com.sylavel.api.sports.model;

/**
 * One ball of a cricket match: its innings, over and ball number, the batting team, the runs it
 * gave, whether it took a wicket, and its commentary.
 */
public class BallStats {
    public Integer innings;
    public Integer over;
    public int ball;
    public Team team;
    public int total_runs;
    public Boolean is_wicket;
    public String commentary;
}
