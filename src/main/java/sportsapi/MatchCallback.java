package sportsapi;

import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

/** Gets a match with its players, or the error and the URL that failed. */
public interface MatchCallback {
    void onResponse(Match match, Response response);

    void onError(SportsError error, String url);
}
