/*
 * Hosts the podcast screens as a nested navigation graph inside this fragment, keeps the toolbar
 * in step with the current destination, forwards selected podcast analytics events to
 * AnalyticsTracker, and shows a no-connection snackbar while offline. onCreateView creates
 * viewBinding, and onViewCreated then makes the toolbar the action bar, installs the graph with a
 * directory and link slug, and registers destination and back-stack listeners. Those listeners,
 * trackAnalytics and onConnectionStateChanged all read viewBinding or tracker, which are set in
 * these two lifecycle calls. The snackbar field is shared across connection callbacks so that one
 * offline period uses one snackbar.
 */
package com.sylavel.handset;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import snackbar.Snackbar2;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.handset.podcast.model.AnalyticsEventType;
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent;
import com.sylavel.handset.podcast.ui.service.PlaybackService;

import databinding.FragmentPodcastBinding;

import java.util.Map;

import vallanex.NetworkStateListener;

import org.greenrobot.eventbus.ThreadMode;

public final class PodcastFragment extends Fragment implements NetworkStateListener {
    /**
     * Set in onViewCreated from the AnalyticsTracker singleton and read by both trackAnalytics
     * paths.
     */
    private AnalyticsTracker tracker;
    private PlaybackService serviceObserver;
    private FragmentPodcastBinding viewBinding;
    /**
     * Created on the first offline callback and set back to null on reconnect, so each offline
     * period builds its own snackbar.
     */
    private Snackbar2 snackbar;

    // region life cycle ---------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onViewCreated, onDestinationChanged and onConnectionStateChanged
        // reach the toolbar and root view through it.
        viewBinding = FragmentPodcastBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeObserver is only called when an observer instance has been set.
        if (serviceObserver != null) {
            getLifecycle().removeObserver(serviceObserver);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        var activity = requireActivity();

        // The toolbar becomes the support action bar only on an AppCompatActivity; otherwise the
        // action-bar lookups in onDestinationChanged find nothing and skip the up-arrow changes.
        if (activity instanceof AppCompatActivity appCompatActivity) {
            appCompatActivity.setSupportActionBar(viewBinding.toolbar);
        }

        // Starting title; onDestinationChanged replaces it for each destination once the graph is
        // running.
        viewBinding.toolbar.setTitle(getString(com.sylavel.adelaideadvertiser.R.string.podcast));

        tracker = AnalyticsTracker.getInstance();

        // linkSlug stays "" unless the arguments hold a non-empty "link_slug": no arguments or ""
        // gives "", while "abc" gives "abc".
        var linkSlug = "";
        var args = getArguments();
        if (args != null) {
            linkSlug = ((args.getString("link_slug", "") == null ||args.getString("link_slug", "").isEmpty()))  ? linkSlug : args.getString("link_slug", "");
        }

        // Handed to setGraph below as the arguments of the graph's start destination.
        Bundle navGraphArguments = new Bundle();
        navGraphArguments.putString("directory", getString(com.sylavel.adelaideadvertiser.R.string.podcast_directory));
        navGraphArguments.putString("link_slug", linkSlug);

        // The nested host is looked up by its container id in the child fragment manager; if that
        // fragment is missing or is not a NavHostFragment, no graph, toolbar wiring or destination
        // listener is set up.
        var fragment = getChildFragmentManager().findFragmentById(com.sylavel.adelaideadvertiser.R.id.podcast_nav_host_fragment);
        NavHostFragment navHostFragment = (fragment instanceof NavHostFragment) ? (NavHostFragment) fragment : null;

        // When navigate-up has nowhere to go inside the graph, this fallback runs
        // onToolbarBackPressed, which passes back to the activity's dispatcher.
        androidx.navigation.ui.AppBarConfiguration appBarConfiguration = new androidx.navigation.ui.AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener(() -> onToolbarBackPressed(this)).build();

        if (navHostFragment != null) {
            androidx.navigation.NavController navController = navHostFragment.getNavController();
            if (navController != null) {
                // Installs the graph with navGraphArguments, then lets NavigationUI drive the
                // toolbar from this controller using appBarConfiguration for the up fallback.
                navController.setGraph(com.sylavel.adelaideadvertiser.R.xml.podcast_nav_graph, navGraphArguments);
                androidx.navigation.ui.NavigationUI.setupWithNavController(viewBinding.toolbar, navController, appBarConfiguration);
            }
        }

        if (navHostFragment != null) {
            androidx.navigation.NavController navController = navHostFragment.getNavController();
            if (navController != null) {
                // Every destination change goes to onDestinationChanged, which sets the title and
                // up arrow by destination id.
                navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
                    onDestinationChanged(this, controller, destination, arguments);
                });
            }
        }

        registerBackStackListener();
    }

    private void registerBackStackListener() {
        // Each change to the child fragment manager's back stack calls handleBackPressed with this
        // fragment.
        getChildFragmentManager().addOnBackStackChangedListener(() -> handleBackPressed(this));
    }

    /**
     * Titles per destination: empty for channel and episode, the "category" argument for browse,
     * the podcast string for index and anything else. The action bar always gets setDisplayHomeAsUpEnabled(true) first;
     * only the index destination then passes false.
     */
    private static void onDestinationChanged(PodcastFragment fragment, androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
        // Stays null when the activity is not an AppCompatActivity or has no support action bar,
        // and then the up-arrow call is skipped.
        androidx.appcompat.app.ActionBar supportActionBar = null;
        var activity = fragment.requireActivity();

        androidx.appcompat.app.AppCompatActivity appCompatActivity = (activity instanceof androidx.appcompat.app.AppCompatActivity) ? (androidx.appcompat.app.AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            supportActionBar = appCompatActivity.getSupportActionBar();
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        switch (destination.getId()) {
            case com.sylavel.adelaideadvertiser.R.id.channelFragment:
            case com.sylavel.adelaideadvertiser.R.id.episodeFragment:
                fragment.viewBinding.toolbar.setTitle("");
                break;

            case com.sylavel.adelaideadvertiser.R.id.podcastBrowseFragment:
                // The argument is read untyped and converted with toString; a null bundle or
                // missing "category" sets a null title.
                Object categoryValue = arguments != null ? arguments.get("category") : null;
                var category = categoryValue != null ? categoryValue.toString() : null;
                fragment.viewBinding.toolbar.setTitle(category);
                break;

            case com.sylavel.adelaideadvertiser.R.id.podcastIndexFragment:
                // The action bar is looked up again here so that the up arrow can be switched off
                // for the index destination.
                androidx.appcompat.app.ActionBar supportActionBar2 = null;
                var activity2 = fragment.requireActivity();
                androidx.appcompat.app.AppCompatActivity appCompatActivity2 = (activity2 instanceof androidx.appcompat.app.AppCompatActivity) ? (androidx.appcompat.app.AppCompatActivity) activity2 : null;
                if (appCompatActivity2 != null) {
                    supportActionBar2 = appCompatActivity2.getSupportActionBar();
                }
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayHomeAsUpEnabled(false);
                }
                fragment.viewBinding.toolbar.setTitle(fragment.getString(com.sylavel.adelaideadvertiser.R.string.podcast));
                break;
            default:
                fragment.viewBinding.toolbar.setTitle(fragment.getString(com.sylavel.adelaideadvertiser.R.string.podcast));
                break;
        }
    }

    /**
     * While getBackStackEntryCount() on the child manager is above zero, back is forwarded to the activity's
     * dispatcher; otherwise this activity finishes and MainActivity is started.
     */
    private static void handleBackPressed(PodcastFragment fragment) {
        // Runs from the back-stack listener, so it runs after any change to the child back stack.
        if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            fragment.requireActivity().finish();
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
        }
    }

    /**
     * Returning true tells the AppBarConfiguration fallback that the up action was handled.
     */
    private static boolean onToolbarBackPressed(PodcastFragment fragment) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    // endregion -----------------------------------------------------------------------------------

    // region analytics ----------------------------------------------------------------------------

    @org.greenrobot.eventbus.Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public final void trackAnalytics(PodcastAnalyticsEvent event) {
        // Only PAGE_VIEW events and EVENT events named "audiosave", "audio_breach_more" or
        // "audio_breach_login" are forwarded; any other event is dropped. For EVENT "audiosave",
        // trackEvent gets "audiosave" as its name, null for the two middle values and the event's
        // key-value data.
        if (event.getType() == AnalyticsEventType.PAGE_VIEW) {
            trackPageView(event.getPageName(), event.getKeyValueData());
        } else if (event.getType() == AnalyticsEventType.EVENT &&
                ("audiosave".equals(event.getPageName()) ||
                        "audio_breach_more".equals(event.getPageName()) ||
                        "audio_breach_login".equals(event.getPageName()))) {
            tracker.trackEvent(
                    requireContext(),
                    getString(com.sylavel.adelaideadvertiser.R.string.analytics_brand_name),
                    getString(com.sylavel.adelaideadvertiser.R.string.analytics_site_name),
                    event.getPageName(), null, null, event.getKeyValueData());
        }
    }

    /**
     * Adds the brand and site names from string resources to every page view, as the trackEvent
     * call above also does.
     */
    private void trackPageView(final String screenName, final Map keyValueData) {
        tracker.trackPageView(requireContext(),
                getString(com.sylavel.adelaideadvertiser.R.string.analytics_brand_name),
                getString(com.sylavel.adelaideadvertiser.R.string.analytics_site_name),
                screenName,
                keyValueData);
    }

    // endregion -----------------------------------------------------------------------------------

    // region -- network connection state -------------------------------------------------------

    @Override
    public void onConnectionStateChanged(boolean isConnected) {
        // The snackbar is anchored to the nested nav host's container view.
        FragmentContainerView navFragment = viewBinding.getRoot().findViewById(R.id.podcast_nav_host_fragment);
        if (isConnected) {
            // On reconnect the held snackbar, if any, is hidden with animation and then dropped.
            if (snackbar != null) {
                var b = snackbar.withAnimation(true);
                if (b != null) {
                    b.hide();
                }
            }
            snackbar = null;
        } else {
            // A snackbar is built only when none is held, so repeated offline callbacks reuse it;
            // its close action dismisses whichever instance is held at click time.
            if (snackbar == null) {
                snackbar = Snackbar2.make(navFragment, com.sylavel.adelaideadvertiser.R.string.dialog_msg_no_connection, -1L).setAction(
                        com.sylavel.adelaideadvertiser.R.string.dialog_button_close, view -> {
                            if (snackbar != null) {
                                snackbar.dismiss();
                            }
                        });
            }

            // Show is called only if the snackbar is neither shown nor queued, going by isShown
            // and isQueued, so repeated offline callbacks don't show it again.
            if (snackbar == null || !snackbar.isShown()) {
                if (snackbar == null || !snackbar.isQueued()) {
                    if (snackbar != null) {
                        var b = snackbar.withAnimation(true);
                        if (b != null) {
                            b.show();
                        }
                    }
                }
            }
        }
    }

    // endregion -----------------------------------------------------------------------------------
}
