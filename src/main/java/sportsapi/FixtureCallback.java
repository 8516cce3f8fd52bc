package sportsapi;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

/** Gets one fixture, or the error and the URL that failed. */
public interface FixtureCallback {
    void onSuccess(Fixture result, Response response);

    void onFailure(SportsError error, String url);
}
