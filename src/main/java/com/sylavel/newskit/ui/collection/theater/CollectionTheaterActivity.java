package com.sylavel.newskit.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.ScreenView;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;

import io.reactivex.functions.Consumer;

/**
 * A theater of collection screens: one page per screen id, each showing its screen's frames.
 * Started with the theater's id and screen ids ({@link TheaterActivity#THEATER_ID},
 * {@link TheaterActivity#SCREEN_IDS}).
 */
public class CollectionTheaterActivity extends TheaterActivity {

    @Override
    protected TheaterAdapter getAdapter(App<?> app, boolean adapterViewStartsWithNetwork) {
        return new TheaterAdapter<Screen<?>>(this, getTheaterId(), getScreenIds(), app,
                adapterViewStartsWithNetwork, getSourceInitiation(), null, null) {
            @Override
            public View getPageView(Context context, String theaterId, String screenId, int position, App<?> app,
                                    ContainerInfo.SourceInitiation sourceInitiation, boolean startWithNetwork,
                                    Consumer<Screen<?>> callback, Consumer<Throwable> errorCallback,
                                    ApplicationHandler applicationHandler, Bundle state) {
                return new ScreenView(context, applicationHandler, app, theaterId, screenId, startWithNetwork,
                        callback, errorCallback, state);
            }
        };
    }
}
