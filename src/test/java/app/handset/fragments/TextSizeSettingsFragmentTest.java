/*
 * Checks the text size settings page under Robolectric, with a stub application and host activity
 * that hand Hilt the objects it asks for, so the fragment is injected with a recording tracker.
 * Each test builds a Host and may store a font scale first through ConnectionChecker. It then
 * calls show, which sets the recorder, adds the fragment and returns its seek bar. The tests drive
 * the bar's listener directly, then read back the stored scale and what the recorder collected.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import article.newsstory.ConnectionChecker;

import com.sylavel.adelaideadvertiser.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.flow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import tracking.TrackingContext;
import tracking.TrackingEvent;
import tracking.TrackingPages;

/**
 * The font size page: the bar shows the stored scale, letting go of it stores the chosen one, and
 * the page reports its view under the app's page-name prefix to the analytics page its fragment
 * component gave it on attach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TextSizeSettingsFragmentTest.App.class)
public class TextSizeSettingsFragmentTest {

    /** An application whose component gives the one flag Hilt fragments read from it: none set. */
    public static class App extends Application implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            // The intersection cast lets one method reference satisfy both types; this compiles
            // only because GeneratedComponent adds no abstract method, leaving the entry point's
            // flag accessor as the single method Collections::emptySet implements.
            return (FragmentGetContextFix.FragmentGetContextFixEntryPoint & GeneratedComponent) Collections::emptySet;
        }
    }

    /**
     * Keeps every argument passed to track and trackEvent in arrival order, so index 0 is the
     * first thing the page reported; the three flow accessors return null and the tests read only
     * tracked.
     */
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

    /**
     * A host giving its fragments a component as the app's does: BaseFragment's hook, which hands
     * the text size page the recorder as its analytics page.
     */
    public static class Host extends AppCompatActivity implements GeneratedComponentManager<Object> {
        /**
         * Read when the component's inject lambda runs, not when the builder is made, so show must
         * assign it before the fragment is added.
         */
        Recorder recorder;

        @Override
        public Object generatedComponent() {
            // The builder ignores which fragment it is given, and the built component casts
            // whatever it injects to TextSizeSettingsFragment, so adding any other fragment type
            // to this host would throw ClassCastException.
            return (FragmentComponentManager.FragmentComponentBuilderEntryPoint & GeneratedComponent) () -> new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return (FragmentComponent & BaseFragment_GeneratedInjector) fragment ->
                            TextSizeFieldInjector.injectPageSource((TextSizeSettingsFragment) fragment, recorder);
                }
            };
        }
    }

    private static SeekBar show(Host host, Recorder recorder) {
        FrameLayout container = new FrameLayout(host);
        // The fragment is added to R.id.fragment_container, so the container needs that id or the
        // transaction finds no view to attach to.
        container.setId(R.id.fragment_container);
        host.setContentView(container);
        // Must come before commitNow, which injects during attach and would otherwise pass a null
        // recorder.
        host.recorder = recorder;
        TextSizeSettingsFragment fragment = TextSizeSettingsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        // commitNow attaches synchronously; idling the looper then runs work the page posted, such
        // as setting the bar from the stored scale, before the bar is returned.
        ShadowLooper.idleMainLooper();
        return host.findViewById(R.id.text_size_seek_bar);
    }

    @Test
    public void lettingGoStoresTheChosenScaleAndThePageViewIsReported() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Recorder recorder = new Recorder();
        SeekBar bar = show(host, recorder);

        // The bar has four positions, 0 to 3, and with nothing stored it starts at the first.
        assertEquals(3, bar.getMax());
        assertEquals(0, bar.getProgress());
        bar.setProgress(2);
        // setProgress by itself stores nothing; the scale is written only when the listener sees
        // the touch end, which the shadow lets the test call by hand.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

        // Position 2 stores 1.3; the zero delta demands an exact float match.
        assertEquals(1.3f, ConnectionChecker.getFontScale(host), 0f);
        TrackingPages page = (TrackingPages) recorder.tracked.get(0);
        // Only the suffix is checked, since the prefix comes from the app's page-name setting.
        assertTrue(page.getPageName().endsWith("|settings|font size"));
    }

    @Test
    public void lettingGoWithoutMovingKeepsTheStoredScale() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Stored before the page opens, so the bar starts at the matching position and letting go
        // writes that same 1.3 back.
        ConnectionChecker.setFontScale(host, 1.3f);
        SeekBar bar = show(host, new Recorder());
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

        assertEquals(1.3f, ConnectionChecker.getFontScale(host), 0f);
    }

    @Test
    public void aStoredScaleOffTheBarShowsTheFirstPosition() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ConnectionChecker.setFontScale(host, 1.5f);
        // 1.5 maps to the last position, 3.
        assertEquals(3, show(host, new Recorder()).getProgress());

        ConnectionChecker.setFontScale(host, 1.2f);
        // A fresh host builds a new bar that reads the newly stored 1.2; that value has no
        // position of its own, so the bar falls back to 0.
        Host other = Robolectric.buildActivity(Host.class).setup().get();
        assertEquals(0, show(other, new Recorder()).getProgress());
    }
}
