package app.handset.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import article.newsstory.ConnectionChecker;

import com.sylavel.adelaideadvertiser.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tracking.TrackingContext;
import tracking.TrackingEvent;
import tracking.TrackingPages;

/**
 * The font size page: the bar shows the stored scale, letting go of it stores the chosen one, and
 * the page reports its view under the app's page-name prefix.
 */
@RunWith(RobolectricTestRunner.class)
public class TextSizeSettingsFragmentTest {

    static class Recorder implements TrackingContext {
        final List<Object> tracked = new ArrayList<>();

        @Override
        public void track(Object event) {
            tracked.add(event);
        }

        @Override
        public void trackEvent(TrackingEvent event) {
            tracked.add(event);
        }

        @Override
        public Flow<Object> screenEvents() {
            return null;
        }

        @Override
        public Flow<app.analytics.event.AnalyticsEvent> playerEvents() {
            return null;
        }

        @Override
        public Flow<metadata.MetaDataHolder> stateEvents() {
            return null;
        }
    }

    private static SeekBar show(AppCompatActivity host, Recorder recorder) {
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fragment_container);
        host.setContentView(container);
        TextSizeSettingsFragment fragment = TextSizeSettingsFragment.newInstance();
        TextSizeFieldInjector.injectPageSource(fragment, recorder);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return host.findViewById(R.id.text_size_seek_bar);
    }

    @Test
    public void lettingGoStoresTheChosenScaleAndThePageViewIsReported() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Recorder recorder = new Recorder();
        SeekBar bar = show(host, recorder);

        assertEquals(3, bar.getMax());
        assertEquals(0, bar.getProgress());
        bar.setProgress(2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

        assertEquals(1.3f, ConnectionChecker.getFontScale(host), 0f);
        TrackingPages page = (TrackingPages) recorder.tracked.get(0);
        assertTrue(page.getPageName().endsWith("|settings|font size"));
    }

    @Test
    public void aStoredScaleOffTheBarShowsTheFirstPosition() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectionChecker.setFontScale(host, 1.5f);
        assertEquals(3, show(host, new Recorder()).getProgress());

        ConnectionChecker.setFontScale(host, 1.2f);
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(0, show(other, new Recorder()).getProgress());
    }
}
