/*
 * Shows a podcast sub-category as a collection theater without tabs, under a back-arrow toolbar.
 * The title comes from the launching intent, or defaults to "Podcasts". A PodcastFrameHelper
 * created at the end of onCreate keeps the persistent player in step with this screen. It resyncs
 * on resume and after activity results, reacts to theater loads, receives the audio frame
 * listener, and plays media passed in through frameAction. Screen-loaded and page-selected events
 * are forwarded on the event bus.
 */
package com.sylavel.newscomau.app.ui.collection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.sylavel.newscomau.app.NAApp;
import com.sylavel.newscomau.app.R;
import com.sylavel.newscomau.app.frames.audio.params.MEMedia;
import com.sylavel.newscomau.app.ui.home.PodcastCollectionActivity;
import com.sylavel.newscomau.app.utils.FrameActionListener;
import com.sylavel.newscomau.app.utils.GeneralUtils;
import app.util.PlayerState;
import com.sylavel.newscomau.app.utils.PodcastFrameHelper;
import com.sylavel.newscomau.app.utils.TausAudioFrameListener;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;

import java.util.List;

public class SubCategoryCollectionActivityPodcast extends CollectionTheaterActivity
        implements FrameActionListener, PodcastCollectionActivity {

    public static final String TYPE = "subCategoryCollectionTheaterPodcast";
    public static final String THEATER_ID = "podcasts";
    private static final String PODCAST_TITLE = "Podcasts";
    public static final String IS_FROM_INDEX = "isFromIndex";
    // keeps the persistent player and its state in sync with this screen
    private PodcastFrameHelper podcastFrameHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Orientation is requested before super.onCreate, so it applies before the base class
        // builds the screen.
        if (getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        super.onCreate(savedInstanceState);
        GeneralUtils.setLightStatusBar(this, ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        // tabs may be null; when present it is hidden, which matches shouldDisplayTabs returning
        // false.
        Optional.ofNullable(tabs).ifPresent(tabLayoutStyleableText -> tabLayoutStyleableText.setVisibility(View.GONE));
        Toolbar toolbar = findViewById(com.news.screens.R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(actionBar -> actionBar.setDisplayHomeAsUpEnabled(true));

        // Created last in onCreate; onResume, onActivityResult, loadTheater, setAudioFrameListener
        // and frameAction all dereference it.
        podcastFrameHelper  = new PodcastFrameHelper(this);
    }

    @Override
    protected List<String> getScreenIds(App<?> app) {
        // Ids supplied to this activity win; a null or empty list falls back to the app's screen
        // ids.
        List<String> ids = getScreenIds();
        if (ids != null && !ids.isEmpty()) {
            return ids;
        } else {
            return super.getScreenIds(app);
        }
    }

    @Override
    protected boolean shouldDisplayTabs() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the menu is shown but gets no entries here.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        podcastFrameHelper.syncPlayer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        podcastFrameHelper.syncPlayer();
    }

    @Override
    public void loadTheater(App<?> theaterApp, boolean lock) {
        super.loadTheater(theaterApp, lock);
        podcastFrameHelper.loadTheater();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_theater_collection_podcast_subcategory;
    }

    @Override
    protected void onTheaterLoaded(App<?> theaterApp, Theater<?, ?> theater, boolean refreshing) {
        // A missing persisted position defaults to AboveBottomTab; an existing one is kept. This
        // is set before super so the base class sees it.
        theater.setPersistedScreenPosition(theater.getPersistedScreenPosition() == null ?
                Theater.PersistedScreenPosition.AboveBottomTab : theater.getPersistedScreenPosition());

        super.onTheaterLoaded(theaterApp, theater, refreshing);
        // The title is set after super, overriding any title the base class applies while loading.
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(actionBar -> actionBar.setTitle(getCategoryName(getIntent())));
    }

    @Override
    public void onScreenLoaded(int position, CollectionScreen<?> screen) {
        super.onScreenLoaded(position, screen);
        eventBus.send(new PodcastTheaterEvent(TheaterEvent.OnScreenLoaded, this, position, screen));
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // Page selection carries no screen, so null is sent in its place.
        eventBus.send(new PodcastTheaterEvent(TheaterEvent.OnPageSelected, this, position, null));
    }

    private String getCategoryName(Intent intent) {
        // A missing intent, missing extras, or a null or empty "PODCAST_CATEGORY_NAME" all give
        // "Podcasts"; for example, the name "Comedy" is returned as is.
        if (intent != null && intent.getExtras() != null
                && !TextUtils.isEmpty(intent.getExtras().getString("PODCAST_CATEGORY_NAME"))) {
            return intent.getExtras().getString("PODCAST_CATEGORY_NAME");
        }
        return PODCAST_TITLE;
    }

    @Override
    protected void inject() {
        super.inject();
        ((NAApp) getApplicationContext()).getNaComponent().inject(this);
    }

    @Override
    public void setAudioFrameListener(TausAudioFrameListener listener) {
        podcastFrameHelper.attachAudioFrameListener(listener);
    }

    @Override
    public ViewGroup getBottomTabsContainer() {
        return findViewById(R.id.bottomAnchor);
    }

    @Override
    public <T> void frameAction(T params, PlayerState frameState) {
        // Only MEMedia params react: the player is shown first, then given the media together with
        // the frame's player state.
        if (params != null && params instanceof MEMedia){
            podcastFrameHelper.showPodcastPlayer();
            podcastFrameHelper.applyMediaToPlayer((MEMedia)params, frameState);
        }
    }
}
