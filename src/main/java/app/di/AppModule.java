package app.di;

import android.app.Application;

import app.analytics.TrackingListener;
import app.analytics.event.AnalyticsEvent;

import com.sylavel.adelaideadvertiser.R;
import app.location.LocationRepository;

import com.sylavel.commonapi.service.LocationAPI;
import com.sylavel.commonapi.service.LocationInfoAPI;

import logging.Logger;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import theme.RecipeTheme;

import tracking.TrackingEvent;

/**
 * The application's own provisions beside ApiModule's networking: the recipe screens' design token,
 * the location-info service's Retrofit, APIs and repository, the event tracker's listener and the base domain.
 */
public final class AppModule {

    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    public final RecipeTheme provideRecipeTheme(Application application) {
        return new RecipeTheme();
    }

    /** The location-info service (location_info_url) over the app's HTTP client, JSON through Gson. */
    public final Retrofit provideLocationInfoRetrofit(OkHttpClient okHttpClient, Application application) {
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.location_info_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /** The location service's place search, over the location-info Retrofit. */
    public final LocationAPI provideLocationApi(Retrofit retrofit) {
        return retrofit.create(LocationAPI.class);
    }

    /** The location service's areas of a suburb, over the location-info Retrofit. */
    public final LocationInfoAPI provideLocationInfoApi(Retrofit retrofit) {
        return retrofit.create(LocationInfoAPI.class);
    }

    public final LocationRepository provideLocationRepository(LocationAPI locationApi, LocationInfoAPI locationInfoApi) {
        return new LocationRepository(locationApi, locationInfoApi);
    }

    /** The event tracker's listener: plain tracking events and failed analytics events go to the log. */
    public final TrackingListener provideTrackerEvents(Application application) {
        return new TrackingListener() {
            @Override
            public void onEvent(TrackingEvent event) {
                Logger.debug("Tracking", "event: " + event);
            }

            @Override
            public void onError(AnalyticsEvent event) {
                Logger.error("TrackingError", "not tracked: " + event);
            }
        };
    }

    public final String getBaseDomain(Application application) {
        return ApiModule.INSTANCE.getBaseDomain(application);
    }
}
