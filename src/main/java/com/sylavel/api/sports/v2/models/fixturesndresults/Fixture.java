package com.sylavel.api.sports.v2.models.fixturesndresults;

/**
 * A fixture of a round's fixtures and results. The feed sends each one in the same form as the
 * match centre's fixture, so it is read as that.
 */
public class Fixture extends com.sylavel.api.sports.model.Fixture {
}
