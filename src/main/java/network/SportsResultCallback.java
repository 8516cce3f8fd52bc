package network;

import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit2.Response;

/** Gets a sports request's list of results (such as ladders) with its response, or the error. */
public interface SportsResultCallback {
    void onResult(List results, Response response);

    void onError(SportsError error);
}
