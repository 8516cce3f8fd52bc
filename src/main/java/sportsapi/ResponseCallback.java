package sportsapi;

import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

/** Gets the raw answer to a stats request, successful or not, or the error when none came. */
public interface ResponseCallback {
    void onResponse(Response response);

    void onError(SportsError error, String url);
}
