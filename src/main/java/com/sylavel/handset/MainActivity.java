/*
 * Hosts the app's bottom-navigation shell. A NavController drives the tabs, and this activity
 * decides per tab whether to show content or a roadblock, using the entitlement state in
 * EntitlementStore, and sends tab, page and badge analytics. Setup is split between onCreate
 * (binding, view models, receivers, route observer) and onPostCreate (NavController, listeners,
 * games tab, incoming intent), so navController is not usable until the second step. Menu sections
 * go through navigateToSection, which either shows a fragment or starts an activity, sometimes
 * behind a roadblock whose result comes back to onActivityResult by request code. It also manages
 * the recipe banner, the connection snackbar, the notification dialog and the podcast mini player.
 */
package com.sylavel.handset;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.handset.fragments.ScoresFragment;

import kotlin.Unit;

import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.news.receipt.utils.ReceiptServicePreference;
import com.news.receipt.utils.SubscriptionStatus;
import com.news.receipt.utils.SubscriptionStatusListener;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.android_analytics.AnalyticsManager;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.fragment.GamesFragment;
import com.sylavel.handset.fragment.SectionFragment;
import com.sylavel.handset.fragment.SectionHolderFragment;
import com.sylavel.handset.podcast.model.PodcastPlayingItemDeleteEvent;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.handset.subscription.MEConnectActivity;
import com.sylavel.handset.utils.AboutAction;
import com.sylavel.handset.utils.AnalyticsLogger;
import com.sylavel.handset.utils.AnalyticsNames;
import com.sylavel.handset.utils.AnalyticsTracker;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.DeviceUtils;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.utils.Id5Manager;
import com.sylavel.handset.utils.MyNewsUtils;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.utils.NielsenManager;
import com.sylavel.handset.utils.SubscriptionUtils;
import com.sylavel.handset.viewmodel.MainActivityViewModel;
import com.sylavel.module.comics.activity.ComicsChooserActivity;
import com.sylavel.torvitec.RecipeIndexActivity;
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;

import ft.ArticleRoute;
import ft.FeatureState;
import ft.FeatureStateChecks;
import ft.SealedHomeBase;
import ft.SectionRoute;

import snackbar.Snackbar2;
import tracking.TrackingPages;
import torvitec.utils.RecipeBanner;
import api.ArticleApi;
import hp.FeatureFlagProvider;
import events.CommentsEvent;
import vallanex.SetRegistry;
import analytics.SlugFormatter;
import ov.ComicsTracker;
import auth.AccountRepository;
import ss.ActivityMainBinding;
import tracking.TrackingContext;
import app.cachekeys.CacheKeys;
import app.util.PlayerState;
import app.viewmodel.FeedViewModel;
import app.analytics.event.TrackDiscoverNewRecipesViewMoreEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("RestrictedApi")
public class MainActivity extends MiniPlayerActivity implements SectionFragment.VideoClickListener,
            SectionHolderFragment.SectionSelectedListener,
            SubscriptionStatusListener, SectionFragment.Callback,
            GamesFragment.Listener {

    /**
     * The recipe banner. showRecipeBanner builds it and shows it after a delay, and any navigation
     * away from top stories dismisses it.
     */
    private Snackbar snackbar = null;
    /**
     * Set by handleIncomingIntent for an external link and used by onResume, which navigates to
     * the matching section and then clears fromExternalLink.
     */
    private String externalSlug;
    private boolean fromExternalLink;

    /**
     * Log tag passed to logger in the lifecycle and result methods.
     */
    private String tag = getClass().getSimpleName();


    /**
     * The path passed as the previous page to startSubPageTracking. It starts empty, so the first
     * tracked destination has no predecessor.
     */
    private String lastTrackedPath = "";

    /**
     * Both names start at "home" with tab index 1, matching top stories. onBottomNavItemSelected
     * updates the current page before sending the tab-change event and the previous page after it,
     * so each event reports the page left and the page entered.
     */
    private String previousPageName = "home";
    private String currentPageName = "home";
    private int currentTabIndex = 1;
    private AppConfig appConfig;

    private ActivityMainBinding binding;
    /**
     * Built on demand by showConnectionSnackbar(false) and set back to null when the connection
     * returns, so the next loss builds a new one.
     */
    private Snackbar2 connectionSnackbar;
    /**
     * True after onCreate and after each onPause. The next showConnectionSnackbar call uses it to
     * show or dismiss without animation, then sets it back to false.
     */
    private boolean wasPaused;
    /**
     * The menu section whose fragment was last shown. onActivityResult prefers it over
     * currentSection when reloading Nielsen metadata, and selecting the my news tab clears it.
     */
    private Section pendingSection;
    /**
     * The real destination held back while a premium roadblock runs under request code 8. It is
     * started only on RESULT_OK and cleared whatever the result.
     */
    private Intent pendingIntent;

    /**
     * Assigned in onPostCreate, so it is null during onCreate.
     */
    private androidx.navigation.NavController navController;


    /**
     * Built with this activity so it can reach the application context and analyticsTracker.
     * onCreate registers it and onDestroy passes the same instance back.
     */
    private final BroadcastReceiver actionReceiver = new ActionReceiver(this);

    /**
     * The games tab's item view, which is the fourth child of the bottom nav menu view.
     * setupGamesTab looks it up and inflates badgeView for it, the onboarding result looks both up
     * again, and opening DTTV removes badgeView from the item.
     */
    private com.google.android.material.bottomnavigation.BottomNavigationItemView gamesItemView;

    private View badgeView;

    /**
     * These copy the arguments of onVideoClicked so that launchVideoListFromResult can rebuild the
     * same video after a successful roadblock.
     */
    private String videoAuthor;
    private String videoDescription;
    private String videoTitle;
    private String videoSubtitle;
    private String videoThumbnail;
    private String videoUrl;
    private String videoSection;
    private String videoCategory;
    private String videoDuration;
    private String videoPublishedDate;
    private String videoCaption;

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the activity is started. Results go to launchVideoListFromResult.
     */
    private final androidx.activity.result.ActivityResultLauncher roadblockLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::launchVideoListFromResult);


    private FeedViewModel podcastViewModel;
    private RecipeHomePageCarouselViewModel recipeCarouselViewModel;
    private MainActivityViewModel mainViewModel;

    private boolean bannerPending = false;
    /**
     * The first recipe banner waits 5000 ms. showRecipeBanner then lowers this to 100 ms, so later
     * returns to top stories show the banner almost at once.
     */
    private int bannerDelayMillis = 5000;

    /**
     * Used by showMeConnectPromptIfNeeded to check whether the user's account is already
     * connected.
     */
    private ReceiptServicePreference receiptPreference;
    /**
     * Saved and restored under "home_tab_position", defaulting to 0.
     */
    private int homeTabPosition;

    /**
     * Set by onSectionSelected and by the my news tab. Its slug and title are saved with the
     * instance state and come back as restoredSlug and restoredTitle, the last fallback for
     * Nielsen metadata in onActivityResult.
     */
    private Section currentSection;
    private String restoredSlug;
    private String restoredTitle;
    /**
     * The request code for DTTV onboarding. It equals the login request code 1, so a result with
     * code 1 runs through both the account branch of the switch and the onboarding block below it.
     */
    int onboardingRequestCode = 1;

    /**
     * logger, featureFlags, authManager and analyticsTracker are read from onCreate and
     * onPostCreate onward, so they must be non-null by the time onCreate runs its body.
     */
    AnalyticsLogger logger;

    FeatureFlagProvider featureFlags;


    AccountRepository authManager;



    TrackingContext analyticsTracker;


    /**
     * Shows the mini player only when a player exists, is in the ready state, and the current
     * destination is games_fragment. Any other state with a player hides it. With no player,
     * visibility is left as it was.
     */
    private void updateMiniPlayerVisibility() {

        if (getBasePlayer() == null || getBasePlayer().getPlayer() == null) {
            return;
        }


        Player player = getBasePlayer().getPlayer();


        // 3 is the player's ready state
        boolean isPlaying = player != null && player.getPlaybackState() == 3 && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.games_fragment;

        setMiniPlayerVisibility(isPlaying);
    }

    /**
     * super runs first so the base class has applied the new state before visibility is
     * recomputed.
     */
    @Override
    public void onPlayerStateChanged(PlayerState state) {
        super.onPlayerStateChanged(state);
        updateMiniPlayerVisibility();
    }

    @Override
    public void onMiniPlayerHidden() {
        super.onMiniPlayerHidden();
        updateMiniPlayerVisibility();
    }

    /**
     * Gives the base activity the view from this layout. binding is set in onCreate, so this
     * cannot be answered earlier.
     */
    @Override
    public MiniPlayerView getMiniPlayer() {
        return binding.miniPlayerView;
    }

    /**
     * Re-runs openTodaysPaper only when today's paper is the selected tab, so a change in
     * entitlement swaps between the paper and the roadblock in place.
     */
    private void refreshTodaysPaperTab() {
        if (binding.bottomNavbar.getSelectedItemId() == R.id.todays_paper) {
            openTodaysPaper();
        }
    }

    /**
     * Stores the display count and the next launch time as epoch milliseconds, which is now plus
     * the given number of months. Example: called with (3, 2) at time T, it stores count 2 and T
     * plus three months.
     */
    private void scheduleConnectPrompt(int dateOffsetInMonths, int expiryCountVal) {
        AppPreferences.setConnectJourneyDisplayCount(this, expiryCountVal);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, dateOffsetInMonths);
        AppPreferences.setNextConnectJourneyLaunchDate(this, calendar.getTime().getTime());
    }



    /**
     * Dispatches on the request code. Code 6 with result 2 retries login. Codes 1, 2, 4 and 5 with
     * a non-OK result reload Nielsen metadata. Code 7 with OK opens My News editing. Code 8 starts
     * the held intent. The onboarding code is then checked separately after the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {

        logger.logMessage(tag, "onActivityResult: Request code " + requestCode + "|resultCode " + resultCode);


        // super is called before the switch so fragments and base-class handling see the result
        // first.
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 6:
                // Result 2 restarts login under request code 1, using the returned intent or, when
                // none came back, a new LoginActivity intent.
                if (resultCode == 2) {
                    if (intent == null) {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                    }
                    startActivityForResult(intent, 1);
                    break;
                }
                // any other result is handled like the account results below
            case 1:
            case 2:
            case 4:
            case 5:
                switch (resultCode) {
                    case RESULT_OK:
                        break;
                    default:
                        // Initialises the SDK only if it is not already initialised, then loads
                        // metadata. The source is the pending section, else the current section,
                        // else the slug and title restored from saved state.
                        NielsenManager nielsenManager = NielsenManager.getInstance(getApplicationContext());
                        if (!nielsenManager.isInitialized()) {
                            nielsenManager.initSdk(getString(R.string.appid), getString(com.sollario.readerui.R.string.app_name), NetworkUtils.getVersionName(this));
                        }
                        Section section = pendingSection != null ? pendingSection : currentSection;
                        if (section == null) {
                            nielsenManager.loadMetadata(restoredSlug, getString(com.sollario.readerui.R.string.app_name), restoredTitle);
                        } else {
                            nielsenManager.loadMetadata(section.slug, getString(com.sollario.readerui.R.string.app_name), section.title);
                        }
                        break;
                }
                break;
            case 7:
                if (resultCode == RESULT_OK) {
                    Intent my_news_intent = new Intent(getApplicationContext(), EditMyNewsActivity.class);
                    // Request code 3 has no case of its own, so its result goes to default and
                    // does nothing.
                    startActivityForResult(my_news_intent, 3);
                }

                break;
            case 8:
                // pendingIntent is cleared even on cancel, so a later roadblock cannot start an
                // old destination.
                if (resultCode == RESULT_OK && pendingIntent != null) {
                    startActivity(pendingIntent);
                }
                pendingIntent = null;
                break;
            default:
                break;
        }

        if (requestCode == onboardingRequestCode) {

            if (resultCode == RESULT_OK) {

                // Index 3 of the menu view is the fourth item, the games tab. Both fields are
                // replaced here with a new lookup and a newly inflated badge view.
                gamesItemView = (com.google.android.material.bottomnavigation.BottomNavigationItemView) ((com.google.android.material.bottomnavigation.BottomNavigationMenuView) binding.bottomNavbar.getChildAt(0)).getChildAt(3);
                badgeView = LayoutInflater.from(MainActivity.this).inflate(R.layout.bottom_nav_badge, gamesItemView, false);


                // This needs the returned intent. A missing "result" extra reads as 0 and takes
                // the not-completed branch.
                if (requestCode == 1 && intent != null) {

                    int isOnBoardingCompleted = intent.getIntExtra("result", 0);

                    ((BottomNavigationView) findViewById(R.id.bottom_navbar)).getMenu().findItem(R.id.games_tab).setChecked(true);

                    gamesItemView.removeView(badgeView);

                    // Result 1 means onboarding finished, so it goes to dt_tv and pops any earlier
                    // dt_tv entry. Otherwise it removes the roadblock entry and reruns
                    // openDttvFlow, which checks entitlement and onboarding status again.
                    if (isOnBoardingCompleted == 1) {
                        navController.navigate(R.id.dt_tv, null,
                                new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.dt_tv, true).build());
                    } else {
                        navController.popBackStack(R.id.road_block, true);
                        openDttvFlow(gamesItemView, badgeView);
                    }

                }
            }

            // A cancelled onboarding returns to top stories and checks that menu item so the bar
            // matches the destination.
            if (resultCode == RESULT_CANCELED) {

                ((BottomNavigationView) findViewById(R.id.bottom_navbar)).getMenu().findItem(R.id.top_stories).setChecked(true);


                navController.navigate(R.id.top_stories, null,
                        new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.top_stories, true).build());

            }

        }

    }


    /**
     * Receives CommentsEvent on the main thread. The body does nothing.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentsEvent event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.s_2.a(this);
        // The binding and the three activity-scoped view models are created before setContentView.
        // ViewModelProvider returns the same view model instances after a configuration change.
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        this.podcastViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.recipeCarouselViewModel = new ViewModelProvider(this).get(RecipeHomePageCarouselViewModel.class);
        this.mainViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        setContentView(this.binding.getRoot());
        // Moves the bottom bar clear of the system bars using left, right and bottom margins.
        // Returning CONSUMED stops these insets from being passed on to the bar's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavbar, (v, insets) -> {
            androidx.core.graphics.Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.leftMargin = systemBarInsets.left;
            params.rightMargin = systemBarInsets.right;
            params.bottomMargin = systemBarInsets.bottom;
            v.setLayoutParams(params);

            return WindowInsetsCompat.CONSUMED;
        });
        receiptPreference = new ReceiptServicePreference(this);

        // The cast relies on ConfigManager returning an AppConfig for AppConfig.class. appConfig
        // is later read without a null check in the tab and link handlers.
        appConfig = (AppConfig) ConfigManager.getInstance(this.getApplicationContext())
                .get(AppConfig.class);
        // Starting as true makes the first connection snackbar appear without animation.
        wasPaused = true;
        // Set up here, before any screen of this activity requests article data.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(this), DeviceUtils.getDeviceId(this));
        i40.c_2.c().r(this);
        // actionReceiver is paired with the "newsstandManagerNotification" filter here. onDestroy
        // passes the same receiver back.
        v4.a_2.b(this).c(this.actionReceiver, new IntentFilter("newsstandManagerNotification"));
        Id5Manager.instance.attachToLifecycle(this);


        ((BaseApplication) getApplicationContext()).subscriptionManager.addSubscriptionListener(this);
        ((BaseApplication) getApplication()).mainActivityCreated = true;

        // The observer is tied to this activity's lifecycle. handleRouteResult resets the route
        // after handling it, so the same route is not handled twice.
        mainViewModel.getRouteLiveData().observe(this, result -> {
            handleRouteResult((SealedHomeBase) result);
        });

        if (featureFlags.isEnabled("exp_show_welcome_message")) {
            AppPreferences.getAbWelcomeDialog(this).booleanValue();
        }



        showMeConnectPromptIfNeeded();
    }

    /**
     * Runs only for a subscribed, authenticated user whose account is not connected. When the
     * stored date is due and the count is 1, it shows the prompt and schedules the next one three
     * months ahead with count 2. When due with count 2, it shows the prompt and sets the count to
     * 0, which matches neither branch afterwards.
     */
    private void showMeConnectPromptIfNeeded() {
        if (!receiptPreference.isUserAccountConnected() &&
                SubscriptionUtils.isSubscribed(this) &&
                authManager.getUser().isAuthenticated()) {

            long nextLaunchDate = AppPreferences.getNextConnectJourneyLaunchDate(this);
            int countVal = AppPreferences.getConnectJourneyDisplayCount(this);
            // A stored date of 0 means nothing is scheduled yet, so the first prompt is set one
            // month ahead with count 1.
            if (nextLaunchDate == 0) {
                scheduleConnectPrompt(1, 1);
            }
            // Both checks use nextLaunchDate and countVal as read above, not the values just
            // written by scheduleConnectPrompt.
            if (((nextLaunchDate - System.currentTimeMillis()) <= 0) && countVal == 1) {
                scheduleConnectPrompt(3, 2);
                startActivity(new Intent(this, MEConnectActivity.class));
            } else if ((nextLaunchDate - System.currentTimeMillis()) <= 0 && countVal == 2) {
                AppPreferences.setConnectJourneyDisplayCount(this, 0);
                startActivity(new Intent(this, MEConnectActivity.class));
            }
        }
    }

    /**
     * Checks these in order. An external link with data stores a slug for onResume. Data whose
     * last segment is "dttv" selects the games tab. Any other valid URL with a path goes to the
     * view model as a deep link. With no data, a dttv_link_slug extra selects the games tab.
     */
    private void handleIncomingIntent(Intent intent) {
        Uri data = intent.getData();
        fromExternalLink = intent.getBooleanExtra("from_external", false);
        String intentDttvLinkSlug = intent.getStringExtra("dttv_link_slug");

        n50.a_2.b("uri data - main acti: %s", data);

        if (fromExternalLink && data != null) {

            externalSlug = data.toString()
                    .replaceAll("([a-z0-9-]*):\\/\\/[a-z]*\\/", "");

            n50.a_2.b("uri data - mSlug: %s", externalSlug);
        } else if (data != null && Objects.equals(data.getLastPathSegment(), "dttv")) {
            selectGamesTab();
        } else if (data != null && data.getLastPathSegment() != null && URLUtil.isValidUrl(String.valueOf(data))) {
            mainViewModel.handleDeepLink(data);
        } else if(intentDttvLinkSlug != null) {
            binding.bottomNavbar.setSelectedItemId(R.id.games_tab);
        }
    }

    /**
     * Switches tabs only when hub carousel sections are configured, the DTTV mode. Otherwise the
     * link has no effect.
     */
    private void selectGamesTab() {
        if (appConfig.hubCarouselSections != null && !appConfig.hubCarouselSections.isEmpty()) {
            ((BottomNavigationView) findViewById(R.id.bottom_navbar)).setSelectedItemId(R.id.games_tab);
        }
    }

    private void showRecipeBanner() {

        // The view model decides whether to show the banner. A global switch on BaseApplication
        // can still suppress it.
        boolean hasToShowRecipe = recipeCarouselViewModel.shouldShowRecipeBanner();

        if (hasToShowRecipe && !BaseApplication.isRecipeBannerDisabled()) {

            snackbar = RecipeBanner.make(binding.getRoot(), binding.bottomNavbar, (int) getResources().getDimension(R.dimen.recipe_new_banner_margin), 0, (int) getResources().getDimension(R.dimen.recipe_new_banner_margin), 0, this::dismissRecipeBanner, this::openRecipeIndex);

            // A fresh snackbar is created on every call, so this field always refers to the latest
            // banner. dismissSnackbar can only reach that latest one.
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }

            // The banner shows after bannerDelayMillis. The value is lowered right after
            // scheduling, so only the first call waits the full 5000 ms.
            new Handler().postDelayed(this::showSnackbar, bannerDelayMillis);
            bannerDelayMillis = 100;
        }
    }

    /**
     * Two listeners are registered: one updates the mini player and banner, the other sends
     * tracking. NavController also calls a newly added listener at once for the current
     * destination.
     */
    private void registerNavigationListeners() {
        navController.addOnDestinationChangedListener(this::onNavDestinationChanged);
        navController.addOnDestinationChangedListener(this::onNavDestinationTracked);

    }

    /**
     * Entering top stories offers the recipe banner. Any other destination dismisses it.
     */
    private void onNavDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, Bundle args) {
        updateMiniPlayerVisibility();
        if (destination.getId() == R.id.top_stories) {
            showRecipeBanner();
        } else {
            dismissSnackbar();
        }
    }

    private void onNavDestinationTracked(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, Bundle args) {
        trackNavigationDestination();
    }

    private void setupGamesTab() {
        MenuItem gameTabMenu = binding.bottomNavbar.getMenu().findItem(R.id.games_tab);
        // Index 3 of the first child, the menu view, is the games tab. The badge view is inflated
        // without being attached, and is added below only when needed.
        gamesItemView = (com.google.android.material.bottomnavigation.BottomNavigationItemView) ((com.google.android.material.bottomnavigation.BottomNavigationMenuView) binding.bottomNavbar.getChildAt(0)).getChildAt(3);
        badgeView = LayoutInflater.from(MainActivity.this).inflate(R.layout.bottom_nav_badge, gamesItemView, false);

        // In DTTV mode, when hub carousel sections exist, the games tab gets the DTTV icon and
        // title and shows the new badge while the stored badge status is true.
        if (appConfig != null && appConfig.hubCarouselSections != null && !appConfig.hubCarouselSections.isEmpty()) {
            if (AppPreferences.getNewBadgeStatus(getApplicationContext())) {

                gamesItemView.addView(badgeView);
            }

            gameTabMenu.setIcon(R.drawable.dttv_logo_icon);
            gameTabMenu.setTitle("DTTV");
        }

        // This must come after NavigationUI.setupWithNavController because the bar keeps one
        // item-selected listener. Setting it here replaces the one that call installed, so tab
        // taps go through onBottomNavItemSelected.
        binding.bottomNavbar.setOnItemSelectedListener(this::onBottomNavItemSelected);
    }

    /**
     * Runs after onCreate and after onRestoreInstanceState. The NavController setup waits until
     * here. The listeners and games tab are set up before the link and intent handling, because
     * those may select tabs at once.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navController = o6.q_2.b(this, R.id.nav_host_fragment);
        androidx.navigation.ui.NavigationUI.setupWithNavController(binding.bottomNavbar, navController);
        registerNavigationListeners();
        setupGamesTab();
        showNotificationDialog();
        handleLinkSlug();

        handleIncomingIntent(getIntent());

        handleDttvLinkSlug();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls, such as the from_external reset in onResume, see
        // this intent instead of the launch one.
        super.onNewIntent(intent);
        setIntent(intent);
        handleIncomingIntent(intent);
    }

    /**
     * After a roadblock returns OK, it rebuilds a one-item vertical video list from the stored
     * fields, with no comments metadata, and opens VideosListActivity at index 0. Any other result
     * does nothing.
     */
    private void launchVideoListFromResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {

            List<VerticalVideo> errList = new ArrayList<>();

            errList.add(new VerticalVideo(videoAuthor, videoDescription, videoCaption, videoTitle, videoSubtitle, videoThumbnail, videoUrl, videoSection, videoCategory, videoDuration, null, "", "", videoPublishedDate, -1L, "", null, "", "", "vertical"));

            VideoArguments errArgs = new VideoArguments(0, errList, true);

            // The arguments are turned into JSON and URI-encoded as one string extra, so the
            // receiving screen has to decode and parse it the same way.
            String metaData = Uri.encode(GsonProvider.INSTANCE.getGson().toJson(errArgs));

            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", metaData);

            Intent videosListActivityIntent = new Intent(this, VideosListActivity.class);
            videosListActivityIntent.putExtras(bundle);
            startActivity(videosListActivityIntent);
        }

    }

    /**
     * Called when the banner is dismissed. It records in the view model that the banner should not
     * show again.
     */
    private Unit dismissRecipeBanner() {
        recipeCarouselViewModel.setShowRecipeBanner(false);
        return null;
    }

    /**
     * Called from the banner's action. It opens the recipe index, hides the banner for later and
     * sends the launch-notification event.
     */
    private Unit openRecipeIndex() {
        startActivity(new Intent(this, RecipeIndexActivity.class));
        recipeCarouselViewModel.setShowRecipeBanner(false);

        trackRecipeLaunchNotification();

        return null;
    }

    private void trackRecipeLaunchNotification() {

        String pageSection = "home";
        String pageType = "index";

        // The report is seven pipe-separated fields and is lower-cased when sent. Example with
        // brand B: "B|home|recipe launch notification|1|recipe notification|index|home".
        String pageReport = getString(R.string.analytics_brand_name) +
                "|" +
                pageSection +
                "|" +
                "recipe launch notification" +
                "|" +
                "1" +
                "|" +
                "recipe notification" +
                "|" +
                pageType +
                "|" +
                pageSection;

        analyticsTracker.track(
                new TrackDiscoverNewRecipesViewMoreEvent(
                        TrackingPages.DEFAULT.build(
                                CacheKeys.instance.buildRouteKey(
                                        getString(R.string.analytics_page_name_prefix),
                                        pageSection,
                                        pageType,
                                        null
                                ),
                                pageReport.toLowerCase(),
                                pageSection,
                                pageType
                        )
                )
        );
    }

    private void showNotificationDialog() {

        // The dialog appears only while the migration preference is set and the activity is not
        // finishing. Each of the three exits (start now, cancel, back) clears the preference, so
        // one answer ends it. Touching outside cannot dismiss it.
        boolean promptForNotifications = AppPreferences.isNotificationMigrationDialogNeeded(this);

        if (!isFinishing() && promptForNotifications) {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.notification_dialog_title);
            builder.setMessage(R.string.notification_dialog_message);
            builder.setPositiveButton(R.string.dialog_button_start_now, this::onNotificationDialogPositive);
            builder.setNegativeButton(R.string.dialog_button_cancel, this::onNotificationDialogNegative);
            builder.setOnCancelListener(this::onNotificationDialogCancel);
            androidx.appcompat.app.AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * A "link_slug" extra in the launch intent opens the podcasts tab.
     */
    private void handleLinkSlug() {
        if (getIntent().getStringExtra("link_slug") != null) {
            binding.bottomNavbar.setSelectedItemId(R.id.podcasts);
        }
    }

    private void handleDttvLinkSlug() {
        if (getIntent().getStringExtra("dttv_link_slug") != null) {
            binding.bottomNavbar.setSelectedItemId(R.id.games_tab);
        }
    }

    /**
     * Returning false for the menu item keeps the bar from marking it as selected. Every other
     * item becomes selected.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {

        // The menu item does not overwrite the app-wide selected tab title.
        if (item.getTitle() != null && item.getItemId() != R.id.menu) {
            BaseApplication.selectedTabTitle = item.getTitle().toString();
        }

        if (item.getItemId() == R.id.todays_paper) {
            openTodaysPaper();
        } else if (item.getItemId() == R.id.games_tab) {

            // In DTTV mode the games tab runs the DTTV flow and clears the BadgeDrawable from
            // showGamesBadge. Otherwise it opens the games fragment or its roadblock.
            if (appConfig.hubCarouselSections != null && !appConfig.hubCarouselSections.isEmpty()) {
                trackDttvNotificationTap();
                openDttvFlow(gamesItemView, badgeView);
                binding.bottomNavbar.removeBadge(R.id.games_tab);
            } else {
                openGamesFragment();
            }
        } else {
            // Other tabs navigate to the destination whose id equals the menu item id. Popping up
            // to that id inclusively stops repeated taps from stacking copies.
            navController.navigate(item.getItemId(), null, new androidx.navigation.NavOptions.Builder().setPopUpTo(item.getItemId(), true).build());
        }


        // Tab indexes run from 1 (home) to 5 (menu). Items not listed, such as podcasts, leave the
        // page name and index as they were.
        if (item.getItemId() == R.id.top_stories) {

            currentPageName = "home";
            currentTabIndex = 1;

        } else if (item.getItemId() == R.id.my_news) {

            currentPageName = "my news";
            currentTabIndex = 2;

        } else if (item.getItemId() == R.id.todays_paper) {

            currentPageName = "today's paper";
            currentTabIndex = 3;

        } else if (item.getItemId() == R.id.games_tab) {

            if (appConfig.hubCarouselSections != null && !appConfig.hubCarouselSections.isEmpty()) {
                currentPageName = "dttv";
            } else {
                currentPageName = "games";
            }

            currentTabIndex = 4;

        } else if (item.getItemId() == R.id.menu) {

            currentPageName = "menu";
            currentTabIndex = 5;

        }


        // previousPageName still names the page being left and is advanced only after this call.
        // Example: going from home to my news reports home to my news with index 2.
        AnalyticsTracker.trackTabChange(analyticsTracker,
            getString(R.string.analytics_page_name_prefix), previousPageName, currentPageName, currentTabIndex);

        if (item.getItemId() == R.id.top_stories) {

            previousPageName = "home";

        } else if (item.getItemId() == R.id.my_news) {

            previousPageName = "my news";

        } else if (item.getItemId() == R.id.todays_paper) {

            previousPageName = "today's paper";

        } else if (item.getItemId() == R.id.games_tab) {

            if (appConfig.hubCarouselSections != null && !appConfig.hubCarouselSections.isEmpty()) {
                previousPageName = "dttv";
            } else {
                previousPageName = "games";
            }

        } else if (item.getItemId() == R.id.menu) {

            previousPageName = "menu";

        }

        trackTabSelected(item.getItemId());

        return item.getItemId() != R.id.menu;

    }

    private void trackDttvNotificationTap() {

        // The badge-tap event is sent only when a visible BadgeDrawable exists. The "dttvnav"
        // event below is sent on every DTTV tab selection.
        boolean showBadge = binding.bottomNavbar.getBadge(R.id.games_tab) != null && binding.bottomNavbar.getBadge(R.id.games_tab).isVisible();

        if (showBadge) {
            String pageSection = "home";
            String pageType = "index";
            // Uses the same seven-field pipe layout as the recipe report, but starts with the
            // page-name prefix rather than the brand name.
            String pageReport = getString(R.string.analytics_page_name_prefix) +
                    "|" +
                    pageSection +
                    "|" +
                    "global-bottom-bar" +
                    "|" +
                    "4" +
                    "|" +
                    "dttv-notification" +
                    "|" +
                    pageType +
                    "|" +
                    pageSection;

            AnalyticsTracker.trackBadgeTap(analyticsTracker, getString(R.string.analytics_page_name_prefix), pageSection, pageReport);
        }


        AnalyticsTracker.trackEvent(
                analyticsTracker,
                getString(R.string.analytics_page_name_prefix),
                "index",
                "home",
                null,
                null,
                "dttvnav");

    }

    /**
     * Uses the part of the destination's display name after the first '/'. Example:
     * "com.example:id/my_news" gives "my_news". With no '/', indexOf returns -1 and the whole name
     * is kept. requireNonNull throws when there is no current destination.
     */
    private void trackNavigationDestination() {

        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
        Objects.requireNonNull(destination);
        String newPath = destination.getDisplayName();

        String newPagePath = newPath.substring(newPath.indexOf("/") + 1);

        AnalyticsManager.getInstance().startSubPageTracking(lastTrackedPath, newPagePath);

        lastTrackedPath = newPagePath;

        // My News also gets its own breach or page-view event on top of sub-page tracking.
        if (newPagePath.equals("my_news")) {
            trackMyNewsOpen();
        }
    }

    /**
     * Resets a snackbar that exists but is not showing, then takes the connected path, which
     * dismisses it and drops the reference.
     */
    public void dismissConnectionSnackbar() {
        if (connectionSnackbar != null && !connectionSnackbar.isShown()) {
            connectionSnackbar.reset();
        }
        showConnectionSnackbar(false);
    }

    public void onTabSelected2(int position) {

    }

    /**
     * Only records the section. It is used later for Nielsen metadata and for saved state.
     */
    @Override
    public void onSectionSelected(int position, Section section) {
        this.currentSection = section;
    }

    /**
     * INVISIBLE keeps the container's space in the layout, unlike GONE.
     */
    private void setMiniPlayerVisibility(Boolean shouldShow) {
        binding.miniPlayerContainer.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * When the playing podcast is deleted, this stops playback, passes the current item with null
     * to updateNowPlaying and hides the mini player. Nothing happens if there is no player.
     */
    @org.greenrobot.eventbus.Subscribe
    private void onPodcastDeleteEvent(PodcastPlayingItemDeleteEvent event) {
        if (getBasePlayer() != null && getBasePlayer().getPlayer() != null) {
            getBasePlayer().getPlayer().stop();
            getBasePlayer().updateNowPlaying(getBasePlayer().getCurrentItem(), null);
            setMiniPlayerVisibility(false);
        }
    }

    /**
     * An entitled state navigates to todays_paper, and any other state navigates to road_block.
     * The digital edition analytics are sent only on the roadblock path.
     */
    private void openTodaysPaper() {

        // The cast assumes the entitlement flow's current value is a FeatureState.
        boolean isSubscribed
                = FeatureStateChecks.isReadyOrError((FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue());

        int todaysPaperNavId;

        if (isSubscribed) {
            todaysPaperNavId = R.id.todays_paper;
        } else {
            todaysPaperNavId = R.id.road_block;
        }

        navController.navigate(todaysPaperNavId, null,
                new androidx.navigation.NavOptions.Builder().setPopUpTo(todaysPaperNavId, true).build());

        if (!isSubscribed) {
            trackDigitalEditionOpen();
        }
    }

    /**
     * Every path ends with resetRoute, so a route already handled is not handled again when the
     * observer gets the LiveData's latest value again, for example after recreation.
     */
    private void handleRouteResult(SealedHomeBase result) {
        if (result instanceof ArticleRoute) {
            Uri uri = Uri.parse(String.format("%s://article/%s", getString(R.string.app_scheme), ((ArticleRoute) result).getArticleId()));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

            mainViewModel.resetRoute();
            return;
        }

        if (result instanceof SectionRoute) {
            n50.a_2.e("MainActivity")
                    .a("uri data: route=%s", ((SectionRoute) result).getSection());

            Section section = ((SectionRoute) result).getSection();
            Intent intent = SectionActivity.Companion.createIntent(section, this);
            startActivity(intent);

            mainViewModel.resetRoute();
            return;
        }


        mainViewModel.resetRoute();
    }

    /**
     * Called by the entitlement observer added in onResume. The state value is not read; the tab
     * is just refreshed.
     */
    private void onRecipeStateChanged(FeatureState recipeState) {
        refreshTodaysPaperTab();
    }

    /**
     * The badge view is removed and its stored status cleared first. Then an entitled user goes to
     * onboarding on the first visit (the result comes back to onActivityResult) or to dt_tv on
     * later visits. Anyone else gets a roadblock event and the roadblock destination.
     */
    private void openDttvFlow(com.google.android.material.bottomnavigation.BottomNavigationItemView gamesItemView, View badgeView) {
        ((BottomNavigationView) findViewById(R.id.bottom_navbar)).getMenu().findItem(R.id.games_tab).setChecked(true);
        gamesItemView.removeView(badgeView);

        AppPreferences.setNewBadgeStatus(getApplicationContext(), false);

        boolean isSubscribed
                = FeatureStateChecks.isReadyOrError((FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue());

        if (isSubscribed) {
            if (!AppPreferences.getDttvOnboardingStatus(getApplicationContext())) {
                Intent intent = new Intent(MainActivity.this, DttvOnboardingActivity.class);
                startActivityForResult(intent, onboardingRequestCode);
            } else {
                navController.navigate(R.id.dt_tv, null,
                        new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.dt_tv, true).build());
            }
        } else {
            AnalyticsTracker.trackRoadblock(analyticsTracker, getString(R.string.analytics_page_name_prefix), AnalyticsNames.formatPageName(SlugFormatter.toSlug(getString(R.string.analytics_dttv_page_name_prefix))), "breach_screen");
            navController.navigate(R.id.road_block, null,
                    new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.road_block, true).build());
        }
    }

    /**
     * Same as openDttvFlow's entitled branch with no entitlement check, so it goes to onboarding
     * or dt_tv whatever the entitlement state is.
     */
    public void openDttvTab() {
        ((BottomNavigationView) findViewById(R.id.bottom_navbar)).getMenu().findItem(R.id.games_tab).setChecked(true);
        gamesItemView.removeView(badgeView);
        AppPreferences.setNewBadgeStatus(getApplicationContext(), false);
        if (!AppPreferences.getDttvOnboardingStatus(getApplicationContext())) {
            startActivityForResult(new Intent(this, DttvOnboardingActivity.class), onboardingRequestCode);
        } else {
            navController.navigate(R.id.dt_tv, null,
                    new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.dt_tv, true).build());
        }
    }

    /**
     * An entitled user runs the full DTTV flow. Otherwise it goes straight to the roadblock
     * without the roadblock event that openDttvFlow sends.
     */
    public void openDttvIfSubscribed() {
        if (FeatureStateChecks.isReadyOrError((FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue())) {
            ((BottomNavigationView) findViewById(R.id.bottom_navbar)).getMenu().findItem(R.id.games_tab).setChecked(true);
            openDttvFlow(gamesItemView, badgeView);
        } else {
            navController.navigate(R.id.road_block, null,
                    new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.road_block, true).build());
        }
    }

    /**
     * Keeps at most one no-connection snackbar by reusing the existing one and skipping show while
     * it is shown or queued. A connected call dismisses it and drops the reference. The call right
     * after onCreate or onPause runs without animation.
     */
    @Override
    public void showConnectionSnackbar(boolean connected) {
        if (!connected) {
            if (connectionSnackbar == null) {
                connectionSnackbar = Snackbar2.make((View) binding.bottomNavbar.getParent(), R.string.dialog_msg_no_connection, -1L)
                        .setAction(R.string.dialog_button_close, this::onConnectionRetry);
            }
            if (!connectionSnackbar.isShown() && !connectionSnackbar.isQueued()) {
                connectionSnackbar.setAnimated(wasPaused == false).show();
            }
        } else if (connectionSnackbar != null) {
            connectionSnackbar.setAnimated(wasPaused == false).dismiss();
            connectionSnackbar = null;
        }
        wasPaused = false;
    }

    /**
     * Runs from the delayed Handler post and uses whichever banner the field holds when the delay
     * ends.
     */
    private void showSnackbar() {
        snackbar.show();
    }

    /**
     * The close action only hides the snackbar and keeps the instance, so the next disconnect
     * reuses it.
     */
    private void onConnectionRetry(View view) {
        connectionSnackbar.hide();
    }

    /**
     * An entitled state opens games_fragment with a flag saying it did not come from a menu
     * section. Any other state opens the roadblock and sends games analytics.
     */
    private void openGamesFragment() {


        boolean isSubscribed
                = FeatureStateChecks.isReadyOrError((FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue());

        int fragmentId;
        Bundle bundle = null;

        if (isSubscribed) {
            fragmentId = R.id.games_fragment;
            bundle = new Bundle();
            bundle.putBoolean("com.sylavel.GAMES_PAGE_ROUTE_FROM_MENU_SECTION", false);
        } else {
            fragmentId = R.id.road_block;
        }

        // inclusive is false, so entries above an existing fragmentId entry are popped and that
        // entry stays, with the new one placed on top.
        navController.navigate(fragmentId, bundle,
                new androidx.navigation.NavOptions.Builder().setPopUpTo(fragmentId, false).build());

        if (!isSubscribed) {
            trackGamesOpen();
        }
    }

    /**
     * First tracks whether an edition or a recommended app link was tapped, with the lower-cased
     * title. It then starts the app's launcher intent. If that throws, including when no launch
     * intent exists and addCategory hits null, it opens the store listing for the package when a
     * package name is set.
     */
    private void launchNavigationApp(Section section) {
        SlugFormatter.AnalyticsKey event = null;
        Map<String, String> value = new HashMap<>();
        if (section.isEditionAppDeepLink) {
            event = SlugFormatter.AnalyticsKey.USER_CLICKED_EDITION_APP_DEEP_LINK;
            value.put(SlugFormatter.AnalyticsKey.EDITION_APP_NAME.getValue(), section.title.toLowerCase());
        } else {
            event = SlugFormatter.AnalyticsKey.USER_CLICKED_RECOMMENDED_APP_DEEP_LINK;
            value.put(SlugFormatter.AnalyticsKey.RECOMMENDED_APP_NAME.getValue(), section.title.toLowerCase());
        }
        AnalyticsManager.getInstance().trackEvent(
                getApplicationContext(), getApplicationContext().getString(R.string.analytics_brand_name),
                getApplicationContext().getString(R.string.analytics_site_name), event.getValue(), null, null, value);

        Intent launchIntent = null;
        try {
            launchIntent = getPackageManager().getLaunchIntentForPackage(section.packageName);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(launchIntent);
        } catch (Exception e) {
            if (section.packageName != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + section.packageName));
                startActivity(intent);
            }
        }
    }

    /**
     * Uses SubscriptionUtils rather than the entitlement store. Non-subscribers get the breach
     * event and subscribers a games page view.
     */
    private void trackGamesOpen() {
        boolean isSubscribed = SubscriptionUtils.isSubscribed(getApplicationContext());
        if (!isSubscribed) {
            AnalyticsTracker.trackBreach(getApplicationContext().getString(R.string.analytics_brand_name), analyticsTracker,
                    "games", "breach_screen", PaidStatus.PREMIUM.name());
        } else {
            AnalyticsTracker.trackPageView(analyticsTracker, getApplicationContext()
                    .getString(R.string.analytics_page_name_prefix), "games", "index");
        }
    }

    /**
     * An entitled state sends the breach event for my news, and any other state sends the index
     * page view.
     */
    private void trackMyNewsOpen() {
        boolean isSubscribed
                = FeatureStateChecks.isReadyOrError((FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue());
        if (isSubscribed) {
            AnalyticsTracker.trackBreach(getApplicationContext().getString(R.string.analytics_brand_name), analyticsTracker,
                    getString(R.string.my_news).toLowerCase(), "breach_screen", PaidStatus.PREMIUM.name());
        } else {
            AnalyticsTracker.trackPageView(analyticsTracker, getApplicationContext()
                            .getString(R.string.analytics_page_name_prefix),
                    getString(R.string.my_news).toLowerCase(), "index");
        }
    }

    private void trackDigitalEditionOpen() {
        boolean isSubscribed = SubscriptionUtils.isSubscribed(getApplicationContext());
        if (!isSubscribed) {
            AnalyticsTracker.trackBreach(getApplicationContext().getString(R.string.analytics_brand_name), analyticsTracker,
                    "digitaledition", "breach_screen", PaidStatus.PREMIUM.name());
        } else {
            AnalyticsTracker.trackPageView(analyticsTracker, getApplicationContext()
                            .getString(R.string.analytics_page_name_prefix),
                    "digitaledition", "digitaleditions");
        }
    }

    /**
     * Always sends OPENED_NAVIGATION_ITEM with the section path and lower-cased title. A screen
     * view is added only when inMenu is true.
     */
    private void trackSectionOpened(Section section, boolean inMenu) {

        Map<String, String> map = new HashMap<>();
        map.put(SlugFormatter.AnalyticsKey.NAME.getValue(), section.title.toLowerCase());

        AnalyticsManager.getInstance().trackEvent(
                getApplicationContext(),
                getApplicationContext().getString(R.string.analytics_brand_name),
                getApplicationContext().getString(R.string.analytics_site_name),
                SlugFormatter.AnalyticsKey.OPENED_NAVIGATION_ITEM.getValue(), SlugFormatter.getSectionPath(section), null, map);

        if (inMenu) {
            AnalyticsManager.getInstance().trackScreen(
                    getApplicationContext(),
                    getApplicationContext().getString(R.string.analytics_brand_name),
                    getApplicationContext().getString(R.string.analytics_site_name),
                    getApplicationContext().getString(R.string.analytics_page_name_prefix),
                    SlugFormatter.getSectionPath(section), null
            );
        }

    }

    private void trackEvent(String event) {
        AnalyticsManager.getInstance().trackAction(
                getApplicationContext(),
                getApplicationContext().getString(R.string.analytics_brand_name),
                getApplicationContext().getString(R.string.analytics_site_name), event, null
        );
    }

    @Override
    public void openGamesActivity(Section section) {
        Intent intent = new Intent(MainActivity.this, GamesActivity.class);
        intent.putExtra("com.sylavel.GAMES_PAGE_TITLE", section.title);
        intent.putExtra("com.sylavel.GAMES_PAGE_SECTION", section);
        startActivity(intent);
    }

    /**
     * Passed to ComicsTracker as its callback, so comic events arrive lower-cased. It returns null
     * to the Kotlin caller.
     */
    private Unit trackEventLowercased(String analyticsData) {
        trackEvent(analyticsData.toLowerCase());
        return null;
    }

    /**
     * For my news, this sends the launch event. With a current section it reloads Nielsen
     * metadata; without one it takes the first My News section, if any, as current without loading
     * metadata. pendingSection is then cleared. Podcasts and today's paper send their own events.
     */
    public void trackTabSelected(int id) {
        List<Section> myNewsSections = MyNewsUtils.getMyNewsSections(getApplicationContext());

        if (id == R.id.my_news) {

            AnalyticsManager.getInstance().trackEvent(
                    getApplicationContext(),
                    getApplicationContext().getString(R.string.analytics_brand_name),
                    getApplicationContext().getString(R.string.analytics_site_name),
                    SlugFormatter.AnalyticsKey.LAUNCHED_MY_NEWS.getValue(), null, null, null
            );

            if (currentSection != null) {
                NielsenManager.getInstance(getApplicationContext()).loadMetadata(
                        currentSection.slug, getString(com.sollario.readerui.R.string.app_name),
                        currentSection.title);
            } else {
                if (myNewsSections != null && myNewsSections.size() > 0) {
                    currentSection = myNewsSections.get(0);
                }
            }

            pendingSection = null;
        } else if (id == R.id.podcasts) {

            AnalyticsTracker.trackEvent(analyticsTracker, null, null, null, null, null, "openpodcasts");

        } else if (id == R.id.todays_paper) {

            AnalyticsTracker.trackEvent(analyticsTracker,
                getApplicationContext().getString(R.string.analytics_page_name_prefix),
                "index", getString(R.string.todays_paper_header).toLowerCase(), null, null, "todayspaper");

        }

    }

    /**
     * Each of the three dialog exits clears the migration preference. Only this one opens the
     * notification settings screen.
     */
    private void onNotificationDialogPositive(DialogInterface dialog, int which) {
        AppPreferences.setNotificationMigrationDialogNeeded(this, false);
        startActivity(SettingsActivity.createIntent(this, AboutAction.NOTIFICATION));
    }

    private void onNotificationDialogNegative(DialogInterface dialog, int which) {
        AppPreferences.setNotificationMigrationDialogNeeded(this, false);
        dialog.dismiss();
    }

    private void onNotificationDialogCancel(DialogInterface dialog) {
        AppPreferences.setNotificationMigrationDialogNeeded(this, false);
    }



    /**
     * External-link navigation runs here, after the intent was parsed in onPostCreate or
     * onNewIntent. A section without an id uses nav_item_section. Otherwise its id is looked up as
     * an id resource by name; a name with no resource gives 0, which falls to default in
     * navigateToSection and does nothing.
     */
    @Override
    protected void onResume() {

        logger.logMessage(tag, "Resumed");

        super.onResume();

        if(fromExternalLink){
            if(externalSlug != null) {
                Section section = appConfig.getSection(externalSlug);

                if(section != null){
                    navigateToSection(
                            section.id == null ? R.id.nav_item_section
                                    : getResources().getIdentifier(section.id, "id", "com.sylavel.adelaideadvertiser"),
                            section.title, -1, -1, section, true);
                }

                // Both the field and the intent extra are cleared, even when no section matched,
                // so the same link is not handled again on the next resume.
                fromExternalLink = false;
                getIntent().putExtra("from_external", false);
            }


        }
        // Called on every resume, unlike onActivityResult, which checks isInitialized first.
        NielsenManager.getInstance(this.getApplicationContext()).initSdk(this.getString(R.string.appid),
                this.getString(com.sollario.readerui.R.string.app_name), NetworkUtils.getVersionName(this));

        // The observer is added on each resume and removed in onPause, so only one is active while
        // the activity is in the foreground.
        podcastViewModel.getEntitlement().observe(this, state -> {
            onRecipeStateChanged((FeatureState) state);
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;

        podcastViewModel.getEntitlement().removeObservers(this);
    }

    /**
     * Only unregisters itself. The status is not used here.
     */
    @Override
    public void onSubscriptionResult(SubscriptionStatus status) {
        ((BaseApplication) getApplicationContext())
                .subscriptionManager.removeSubscriptionListener(this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        SetRegistry.clearMarked();

        // Mirrors the registrations made in onCreate, using the same receiver and subscriber
        // instances.
        i40.c_2.c().u(this);
        v4.a_2.b(this).e(this.actionReceiver);


    }

    /**
     * In DTTV mode, when the stored new-badge status is true it returns, because setupGamesTab
     * adds the inflated badge view in that state. Otherwise it creates or reuses a BadgeDrawable
     * on the games tab, colours it red and shows it. onBottomNavItemSelected removes it when DTTV
     * opens.
     */
    public void showGamesBadge() {

        if(appConfig.hubCarouselSections != null && !appConfig.hubCarouselSections.isEmpty()) {

            if (AppPreferences.getNewBadgeStatus(getApplicationContext()) == true) {

                return;

            } else {

                com.google.android.material.badge.BadgeDrawable badge = binding.bottomNavbar.getOrCreateBadge(R.id.games_tab);

                badge.setBackgroundColor(androidx.core.content.a_2.c(this, com.sollario.pdftools.R.color.red));
                badge.setVisible(true);
            }
        }

    }

    /**
     * The fields do not match the parameter names: url is stored as videoAuthor, sectionName as
     * videoDescription and mediaType as videoSection. An entitled user goes straight to the
     * vertical video list. Anyone else gets a roadblock through roadblockLauncher, whose OK result
     * rebuilds the list from these fields.
     */
    @Override
    public void onVideoClicked(String url, String sectionName, String videoTitle, String videosubTitle,
                          String thumbnailUrl, String videoUrl, String mediaType, String category,
                          String videoDuration, Image image, CommentsMetaData commentsMetaData,
                          String videoCaption) {

        this.videoAuthor = url;
        this.videoDescription = sectionName;
        this.videoTitle = videoTitle;
        this.videoSubtitle = videosubTitle;
        this.videoThumbnail = thumbnailUrl;
        this.videoUrl = videoUrl;
        this.videoSection = mediaType;
        this.videoDuration = videoDuration;
        this.videoCategory = category;
        this.videoCaption = videoCaption;


        boolean isSubscribed
                = FeatureStateChecks.isReadyOrError((FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue());

        if (isSubscribed) {

            List<VerticalVideo> errList = new ArrayList<>();

            errList.add(new VerticalVideo(url, sectionName, this.videoCaption, videoTitle, videosubTitle, thumbnailUrl, videoUrl, mediaType, category, videoDuration, null, "", "", videoPublishedDate, -1L, "", commentsMetaData, "", "", "vertical"));

            VideoArguments errArgs = new VideoArguments(0, errList, true);

            String metaData = Uri.encode(GsonProvider.INSTANCE.getGson().toJson(errArgs));

            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", metaData);

            Intent videosListActivityIntent = new Intent(this, VideosListActivity.class);
            videosListActivityIntent.putExtras(bundle);
            startActivity(videosListActivityIntent);

        } else {
            Intent intent = new Intent(this, RoadblockActivity.class);
            intent.putExtra("extra_roadblock_type", 7);
            intent.putExtra("extra_actionbar_title", sectionName);
            intent.putExtra("extra_title", sectionName);
            // image is read only on the roadblock path, so it must be non-null whenever the user
            // is not entitled.
            intent.putExtra("extra_image_url", image.getLink());
            roadblockLauncher.launch(intent);
        }

    }

    /**
     * Builds either a fragment or an intent for the menu id, then shows or starts it and tracks
     * it. It returns false when a section or scores fragment was shown, or when a section came
     * from outside the menu. Otherwise it returns true, including early exits for a null section,
     * app links and unknown ids.
     */
    public boolean navigateToSection(int navId, String title, int articleAuthorAdapterSectionTeaserLayout, int articleAuthorAdapterAuthorHeaderLayout, Section section, boolean nav_item) {
        boolean isValid = true;

        int requestCode = -1;
        Intent intent = null;
        Fragment fragment = null;
        boolean trackSection = true;

        switch (navId) {
            case R.id.nav_item_header:
                trackSection = false;
                // Opens login under request code 1 only for an unauthenticated user. Header taps
                // are not tracked.
                if (!authManager.getUser().isAuthenticated()) {
                    intent = new Intent(getApplicationContext(), LoginActivity.class);
                    requestCode = 1;
                }
                break;
            case R.id.nav_item_section:
                // A null section returns true before anything happens. A call with nav_item false
                // returns false without showing anything.
                if (section == null) {
                    return true;
                }

                if (!nav_item) {
                    return false;
                }

                isValid = false;

                // Shown as a fragment. pendingSection records it for Nielsen metadata in
                // onActivityResult.
                fragment = SectionFragment.newInstance(section);
                pendingSection = section;
                break;
            case R.id.nav_item_rewards: {

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(section.url));
                break;
            }
            case R.id.nav_item_podcasts:
                trackSection = false;
                intent = new Intent(this, ONRPodcastActivity.class);
                requestCode = 9;
                break;
            case R.id.nav_item_comics:

                intent = ComicsChooserActivity.newIntent(getApplicationContext(), title, R.style.AppTheme_NoActionBar, R.style.Toolbar_TitleTextAppearance);


                // Comic analytics go back through this activity's trackEvent.
                ComicsTracker.setCallback(analyticsData -> trackEventLowercased(analyticsData));
                break;
            case R.id.nav_item_games:

                intent = new Intent(getApplicationContext(), GamesActivity.class);
                intent.putExtra("com.sylavel.GAMES_PAGE_TITLE", title);
                requestCode = 4;
                break;
            case R.id.nav_item_scores:

                isValid = false;
                fragment = ScoresFragment.newInstance(section.endpoint, section.path);
                break;
            case R.id.nav_item_webview:

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("extra_title", title);
                intent.putExtra("extra_url", section.url);
                intent.putExtra("extra_section", section);
                break;
            case R.id.nav_item_browser:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(section.url));
                break;
            case R.id.nav_item_settings:
                intent = new Intent(getApplicationContext(), SettingsActivity.class);
                requestCode = 2;
                break;
            case R.id.nav_item_app:
                launchNavigationApp(section);
                return true;
            case R.id.browser:
                // Opens the URL held in the section's sitemap content type in an external viewer.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(section.sitemapContentType.value));
                break;
            case R.id.webview:
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("extra_title", title);
                intent.putExtra("extra_url", section.sitemapContentType.value);
                intent.putExtra("extra_section", section);
                break;


            case R.id.nav_item_olympic: {

                intent = OlympicActivity.createIntent(getApplicationContext(),
                        section.title, section.slug, section.url);
                // Request codes 9 and 4 have no case in onActivityResult other than the shared
                // non-OK handling for 4.
                requestCode = 9;
                break;
            }

            case R.id.nav_item_commgames: {

                intent = OlympicActivity.createIntentWithLayouts(getApplicationContext(), section.title,
                        section.slug, section.url, R.layout.row_medal_header_commonwealth,
                        R.layout.row_medal_tally, R.layout.dropdown_menu_commonwealth, R.layout.content_event_schedule_commonwealth,
                        R.layout.row_event_scheduler_commonwealth);
                requestCode = 9;
                break;
            }

            case R.id.nav_item_fifa: {

                intent = OlympicActivity.buildIntent(getApplicationContext(), section.title,
                        section.slug, section.url,
                        R.layout.row_medal_header_fifa,
                        R.layout.row_medal_tally_fifa,
                        R.layout.dropdown_menu_commonwealth,
                        R.layout.content_event_schedule_commonwealth, R.layout.row_event_scheduler_commonwealth, true);
                requestCode = 9;
                break;

            }

            // Unknown ids, including 0 from a failed resource lookup in onResume, return true with
            // no tracking.
            default:
                return true;
        }

        // When a fragment was built it is shown and no activity starts. Otherwise the intent is
        // launched.
        if (!showFragmentIfPresent(fragment, title, 0, false)) {

            // premium sections go through the roadblock first and open the original intent afterwards
            if (section != null && section.isPremium && !SubscriptionUtils.isSubscribed(getApplicationContext())) {
                // The real intent is kept in pendingIntent and replaced by a type 4 roadblock
                // under request code 8. onActivityResult starts the kept intent on RESULT_OK.
                pendingIntent = intent;
                intent = new Intent(getApplicationContext(), RoadblockActivity.class);
                intent.putExtra("extra_roadblock_type", Integer.valueOf(4));
                intent.putExtra("extra_actionbar_title", section.title);
                requestCode = 8;
            }

            // -1 means no result is expected, so the intent is started without one.
            if (requestCode != -1) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        }

        // Tracking reads section fields, so any case that leaves trackSection true needs a
        // non-null section.
        if (trackSection) {
            trackSectionOpened(section, nav_item);
            NielsenManager.getInstance(getApplicationContext()).loadMetadata(section.slug, getString(com.sollario.readerui.R.string.app_name), section.title);
        }
        return isValid;
    }

    private boolean showFragmentIfPresent(
            Fragment fragment,
            String title,
            int transitionEnter,
            boolean addToBackStack) {

        // The top back-stack entry is popped before the new fragment is added. Both operations are
        // queued and run in that order.
        if (fragment != null) {
            getSupportFragmentManager().popBackStack();


            replaceFragment(null, fragment);
        }

        // The result tells the caller whether a fragment took the place of an intent.
        return fragment != null;
    }

    private void replaceFragment(Fragment from, Fragment to) {
        replaceFragmentWithTransition(from, to, 0, 0, 0, 0);
    }

    /**
     * Hides from (the fragment tagged "tag_home" when null) and adds to into nav_host_fragment. It
     * does not replace. The back stack entry lets Back remove the added fragment and show the
     * hidden one again. All-zero animation ids mean no animation.
     */
    private void replaceFragmentWithTransition(Fragment from, Fragment to, int in, int out, int pop, int popOut) {
        from = from != null ? from : getSupportFragmentManager().findFragmentByTag("tag_home");
        if (to != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(in, out, pop, popOut);
            transaction.hide(from);
            transaction.add(R.id.nav_host_fragment, to);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        // Runs after onStart and before onPostCreate. The restored slug and title are read only as
        // the last fallback in onActivityResult.
        super.onRestoreInstanceState(savedInstanceState);


        final int DEFAULT_TAB_POSITION = 0;

        homeTabPosition = savedInstanceState.getInt("home_tab_position", DEFAULT_TAB_POSITION);
        restoredSlug = savedInstanceState.getString("appbar_active_slug",null);
        restoredTitle = savedInstanceState.getString("appbar_active_title",null);

        logger.logMessage(tag,"Restore Data #onRestoreInstanceState");

    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        logger.logMessage(tag, "Save Data #onSaveInstanceState ");

        // The slug and title are saved only while a section is current. Otherwise the restore
        // reads null for both.
        outState.putInt("home_tab_position", homeTabPosition);
        if(currentSection != null){
            outState.putString("appbar_active_slug", currentSection.slug);
            outState.putString("appbar_active_title",currentSection.title);

        }

        super.onSaveInstanceState(outState);
    }

    /** Moves to the default section, the Top Stories tab (as the home feed's default-section tap asks). */
    public void showDefaultSection() {
        ((BottomNavigationView) findViewById(R.id.bottom_navbar)).setSelectedItemId(R.id.top_stories);
    }
}
