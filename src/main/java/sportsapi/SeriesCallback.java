package sportsapi;

import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

/** Gets a series with its current season, or the error and the URL that failed. */
public interface SeriesCallback {
    void onSeries(Series data, Response response);

    void onError(SportsError error, String url);
}
