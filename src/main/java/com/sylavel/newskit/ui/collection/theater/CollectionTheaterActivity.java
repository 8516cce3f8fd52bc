package com.sylavel.newskit.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.news.screens.R;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.ScreenView;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * A theater of collection screens: one page per screen id, each showing its screen's frames.
 * Started with the theater's id and screen ids ({@link TheaterActivity#THEATER_ID},
 * {@link TheaterActivity#SCREEN_IDS}); the tabs above the pages (when the layout has them) name
 * the screens.
 */
public class CollectionTheaterActivity extends TheaterActivity {

    protected TabLayout tabs;

    @Override
    protected void initViews() {
        super.initViews();
        tabs = findViewById(R.id.tabs);
        if (tabs != null) {
            if (shouldDisplayTabs()) {
                tabs.setupWithViewPager(getCurrentViewPager());
            } else {
                tabs.setVisibility(View.GONE);
            }
        }
    }

    protected boolean shouldDisplayTabs() {
        return true;
    }

    /** The theater's own screen ids in the app (those loaded with the theater when the app has none of it). */
    protected List<String> getScreenIds(App<?> app) {
        Theater<?, ?> theater = app.getTheater(getTheaterId());
        return theater == null ? getScreenIds() : theater.getScreensIds();
    }

    /** A page's screen has loaded. */
    public void onScreenLoaded(int position, CollectionScreen<?> screen) {
    }

    @Override
    protected TheaterAdapter getAdapter(App<?> app, boolean adapterViewStartsWithNetwork) {
        return new TheaterAdapter<Screen<?>>(this, getTheaterId(), getScreenIds(app), app,
                adapterViewStartsWithNetwork, getSourceInitiation(), null, null) {
            @Override
            public View getPageView(Context context, String theaterId, String screenId, int position, App<?> app,
                                    ContainerInfo.SourceInitiation sourceInitiation, boolean startWithNetwork,
                                    Consumer<Screen<?>> callback, Consumer<Throwable> errorCallback,
                                    ApplicationHandler applicationHandler, Bundle state) {
                return new ScreenView(context, applicationHandler, app, theaterId, screenId, startWithNetwork,
                        screen -> {
                            callback.accept(screen);
                            onScreenLoaded(position, (CollectionScreen<?>) screen);
                        }, errorCallback, state);
            }
        };
    }
}
