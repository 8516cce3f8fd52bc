package sportsapi;

import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit2.Response;

/** Gets a list of fixtures, or the error. */
public interface FixturesCallback {
    void onFixtures(List fixtures, Response response);

    void onError(SportsError error);
}
