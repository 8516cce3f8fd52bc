/*
 * Each fetch wraps a blocking Retrofit call in a Single, so no request goes out until something
 * subscribes, and the work runs on whatever scheduler the subscriber picks. The shared body helper
 * turns any failed or empty answer into an IOException, so callers see one error path for both
 * HTTP failures and network errors.
 */
package com.sylavel.handset.podcast.api;

import android.content.Context;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The podcast directory's channels and a channel with its episodes, from the podcast feed whose
 * base URL the app gives as R.string.podcast_api_url.
 */
public final class PodcastRepository {

    interface PodcastService {
        /**
         * Retrofit puts the directory argument into the path, so for "news" this requests
         * news/channels relative to the base URL.
         */
        @GET("{directory}/channels")
        Call<List<ChannelInfo>> getChannels(@Path("directory") String directory, @Query("category") String category);

        @GET("{directory}/channels/{showId}")
        Call<ChannelInfo> getChannel(@Path("directory") String directory, @Path("showId") String showId);
    }

    private final PodcastService service;

    public PodcastRepository(Context context) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the string resource
        // has to end with one.
        this.service = new Retrofit.Builder().baseUrl(context.getString(R.string.podcast_api_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(PodcastService.class);
    }

    /** The directory's channels, those of one category when its slug is given (null or "" for all). */
    public Single<List<ChannelInfo>> fetchChannels(String directory, String categorySlug) {
        // Retrofit leaves out a query parameter whose value is null, so a blank slug sends no
        // category at all rather than an empty one.
        return Single.fromCallable(() -> body(service.getChannels(directory,
                categorySlug == null || categorySlug.isEmpty() ? null : categorySlug).execute()));
    }

    public Single<ChannelInfo> fetchChannel(String directory, String showId) {
        // execute blocks the calling thread, so subscribers must move this off the main thread.
        return Single.fromCallable(() -> body(service.getChannel(directory, showId).execute()));
    }

    private static <T> T body(Response<T> response) throws IOException {
        // A 404 becomes "Podcast feed answered HTTP 404". A successful answer with no body also
        // fails, reporting its code, so callers never get null.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Podcast feed answered HTTP " + response.code());
        }
        return response.body();
    }
}
