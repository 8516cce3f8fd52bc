/*
 * Hosts a swipeable set of screens for one theater inside a loaded app. onCreate reads ids from
 * the intent or the saved state, builds and injects the Dagger subcomponent and inflates the
 * layout. It then either reuses a restored App or fetches one from AppRepository. Once the app is
 * set, loadTheater either takes the theater already inside the app or fetches it from
 * TheaterRepository, and onTheaterLoaded installs the subclass adapter into the ViewPager, swaps
 * the pager listener and jumps to the requested page. Page changes reach onPageSelected, which
 * notifies container views and syncs the drawer's checked item, while Rx subscriptions share one
 * CompositeDisposable released in onDestroy.
 */
package com.news.screens.ui.theater;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.google.android.material.navigation.NavigationView;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.frames.Frame;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.Theme;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Style;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.misc.PersistedScreenFragment;
import com.news.screens.ui.misc.PersistedScreenFragmentKt;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/** Core implementation of the activity which hosts each app. ScreenKit is intended to be consumed via {@link Router}.
 *  Backed by an {@link App}, which is simply a tree of other POJOs controlling anything that happens in presentation.
 *  Cannot be used without a valid {@link App} ID.
 * */
public abstract class TheaterActivity extends AppCompatActivity implements HasScreenKitTheaterComponent, FrameOwner, NavigationView.OnNavigationItemSelectedListener, PersistedScreenView {

    /**
     * Keys shared by the launching intent and the saved instance state; initParams reads the
     * intent first, then lets saved values for theater id and screen ids replace the intent values
     * when present.
     */
    public static String APP_STATE = "TheaterActivity.app";
    public static String CURRENT_SCREEN = "TheaterActivity.currentScreen";
    public static String SCREEN_IDS = "TheaterActivity.screenIds";
    public static String THEATER_ID = "TheaterActivity.theaterId";
    public static String COLOR_STYLES = "TheaterActivity.colorStyles";
    /**
     * Read only from the intent; onTheaterLoaded consumes it once and also removes the extra from
     * the activity's intent.
     */
    public static String TARGET_SCREEN_ID = "TheaterActivity.targetScreenId";
    public static String TITLE = "TheaterActivity.title";

    private ViewPager viewPager;
    private FrameLayout content;
    private PermanentSnackbarLayout snackbarLayout;
    /**
     * Null until the first theater load finishes, which is why onDestroy checks it before calling
     * willDestroy.
     */
    @Nullable private TheaterAdapter theaterAdapter;
    /**
     * Holds the app, theater and drawer-navigation subscriptions; it is cleared and disposed in
     * onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Maps each drawer MenuItem to the navigation item it was built from; rebuilt by
     * setupNavigationView and looked up by onNavigationItemSelected and
     * updateNavigationViewSelection.
     */
    private HashMap<MenuItem, Navigation.NavigationItem> drawerNavigationItems;

    private String theaterId;
    /**
     * Ordered page ids: the index of an id is its ViewPager position, which navigateTo,
     * handleScreenRoute and the target-screen lookup all rely on.
     */
    private List<String> screenIds;
    /**
     * Last selected pager position: restored from CURRENT_SCREEN, otherwise 0, and advanced by
     * onPageSelected after the old page has been notified.
     */
    private int currentScreen;
    private String title;
    /** From the intent; the screen to show once the theater has loaded. */
    private String targetScreenId;

    /**
     * Non-null at the end of initParams only when the saved state carried an app; onCreate uses
     * that to skip the fetch.
     */
    private App<?> app;

    /** True when the app was restored from the saved instance state. */
    protected boolean isRestoredState;

    @Inject protected SKAppConfig appConfig;
    @Inject protected EventBus eventBus;
    @Inject protected ColorStyleHelper colorStyleHelper;
    @Inject protected Router router;
    @Inject protected ImageLoader imageLoader;
    @Inject protected SchedulersProvider schedulersProvider;
    @Inject protected TextScaleCycler textScaleCycler;
    @Inject AppRepository appRepository;
    @Inject TheaterRepository theaterRepository;
    @Inject RequestParamsBuilder requestParamsBuilder;
    @Inject protected TheaterScreensLoadConfig theaterScreensLoadConfig;
    /**
     * Keyed color styles from the intent or saved state; when it is empty at theater load, the
     * pager listener is given the app's style list instead.
     */
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();
    /**
     * Defaults to USER; in this class it is only read and written through its getter and setter.
     */
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;

    private BetterViewAnimator animator;
    private Toolbar toolbar;
    private BarStyleManager barStyleManager;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Starts as an empty disposable so subscribeToFramesVisibleChanged and onDestroy can dispose
     * it before any frames subscription exists.
     */
    private Disposable framesDisposable = Disposables.empty();
    private ScreenKitTheaterSubcomponent theaterSubcomponent;
    /**
     * Created only by setPersistentScreenPosition, and only when both mode and position are
     * non-null.
     */
    private PersistedScreenPresenter persistedScreenPresenter = null;

    /**
     * Records whether the last page change came from a swipe or a tap; attached to the pager
     * through initPageChangeListeners.
     */
    protected final TriggerEventTypeListener triggerEventTypeListener = new TriggerEventTypeListener();

    @CallSuper
    @Override protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ids and any restored app are read first, the subcomponent must exist
        // before inject uses it, and injection must precede initViews, which reads appConfig.
        initParams(getIntent(), savedInstanceState);
        theaterSubcomponent = buildTheaterSubcomponent();
        inject();
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        Util.filterTouchesWhenObscured(this);
        initViews();

        // A non-null app here means initParams restored it, so the activity resumes with it and no
        // network request; otherwise the app is loaded, taking the cache when available.
        if (app != null) {
            isRestoredState = true;
            setApp(app, false);
        } else {
            isRestoredState = false;
            loadApp(false);
        }
    }

    /** Perform Dagger injection. */
    @CallSuper protected void inject() {
        // Fills the @Inject fields from the subcomponent built in onCreate; calling it before that
        // field is assigned would fail on a null subcomponent.
        getTheaterSubcomponent().inject(this);
    }

    protected ScreenKitTheaterSubcomponent buildTheaterSubcomponent() {
        // Requires the application context to implement HasScreenKitComponent, otherwise the cast
        // throws ClassCastException; the subcomponent is bound to this activity.
        return ((HasScreenKitComponent) getApplicationContext()).getScreenKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this)
                .build();
    }

    public ScreenKitTheaterSubcomponent getTheaterSubcomponent() {
        return theaterSubcomponent;
    }

    @CallSuper @Override protected void onResume() {
        super.onResume();
        // Pages are found by a tag equal to their position; if no view holds that tag yet, nothing
        // is notified.
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willAppear);
    }

    @CallSuper @Override protected void onPause() {
        super.onPause();
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);
    }

    @CallSuper @Override protected void onSaveInstanceState(Bundle outState) {
        // Without a pager no CURRENT_SCREEN is written, and initParams then falls back to page 0.
        if (this.viewPager != null) {
            outState.putInt(CURRENT_SCREEN, this.viewPager.getCurrentItem());
        }

        outState.putString(TheaterActivity.THEATER_ID, getTheaterId());

        List<String> screens = getScreenIds();
        // Bundle needs an ArrayList, so the list is copied; a null list is stored as null.
        ArrayList<String> screenIds = screens == null ? null : new ArrayList<>(screens);
        outState.putStringArrayList(TheaterActivity.SCREEN_IDS, screenIds);

        // The whole app is serialized so onCreate can rebuild the theater from it without
        // refetching.
        outState.putSerializable(APP_STATE, app);
        // Copied into a HashMap so a Serializable type is written whatever Map implementation
        // colorStyles holds.
        outState.putSerializable(COLOR_STYLES, new HashMap<>(colorStyles));
        super.onSaveInstanceState(outState);
    }

    @CallSuper @Override protected void onDestroy() {
        super.onDestroy();

        // clear disposes current subscriptions; dispose also makes the composite dispose anything
        // added later, so late loads cannot call back into a destroyed activity.
        disposable.clear();
        disposable.dispose();
        framesDisposable.dispose();

        // Only set once a theater has loaded, so an activity destroyed while loading skips this.
        if (this.theaterAdapter != null) {
            this.theaterAdapter.willDestroy();
        }
    }

    protected int layoutId() {
        return R.layout.theater_content;
    }

    /** App Repository. Made @Deprecated, use {@link TheaterActivity#loadApp(boolean)} instead to invoke. */
    @Deprecated
    public final AppRepository getAppRepository() {
        return appRepository;
    }

    /** Loads the app
     *
     * @param fromExplicitNetworkRequest forces a network request, even if the app is found in cache.
     */
    public void loadApp(boolean fromExplicitNetworkRequest) {
        // Returns quietly with only a log line: no error view or retry banner is shown.
        if (appRepository == null) {
            Timber.w("Failed to load the app because the repository is null");
            return;
        }

        Observable<? extends App<?>> ob;
        // The app id always comes from SKAppConfig, never from the intent.
        String appId = appConfig.getApplicationId();

        if (fromExplicitNetworkRequest) {
            ob = appRepository.forceFetch(appId, Collections.emptyMap());
        } else {
            ob = appRepository.get(appId, Collections.emptyMap());
        }
        // Work runs on the high-priority scheduler; results come back on the main thread with
        // errors delayed until queued values are delivered, and each emitted app goes through
        // setApp.
        disposable.add(ob
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(app -> setApp(app, fromExplicitNetworkRequest), this::errorLoadingApp)
        );

        // clear any existing load message
        dismissLoadMessage();
    }

    public App<?> getApp() {
        return app;
    }

    /** Sets the activity's backing app, rebuilds the bar styles and navigation, then continues with the app load. */
    private void setApp(App<?> app, boolean fromExplicitNetworkRequest) {
        // The bar style manager is rebuilt before onAppLoaded because getPagerListener, reached
        // from onTheaterLoaded, throws when it is null.
        this.app = app;
        this.barStyleManager = getBarStyleManager(app);
        if (this.navigationView != null) {
            // Built with currentScreen so the drawer item for a restored page starts checked.
            setupNavigationView(this.navigationView, app, currentScreen);
        }
        onAppLoaded(app, fromExplicitNetworkRequest);
    }

    /** Called once an {@link App} instance has been resolved, either from the saved state or from the repository.
     *  Starts loading the theater.
     */
    public void onAppLoaded(App<?> app, boolean fromExplicitNetworkRequest) {
        Timber.d("onAppLoaded() called with: app = [" + app.getId() + "], fromExplicitNetworkRequest = [" + fromExplicitNetworkRequest + "]");

        // Assigned again because this public hook can also be called directly, not only from
        // setApp.
        this.app = app;
        loadTheater(app, fromExplicitNetworkRequest);
    }

    /** Begin a theater load inside an existing app. By default, this is invoked after the initial app fetch.
     *
     * @param app Backing app to host the theater's requests.
     * @param fromExplicitNetworkRequest forces a network request, even if the theater is found in cache.
     */
    public void loadTheater(App<?> app, boolean fromExplicitNetworkRequest) {
        // PAGINATED reuses the theater already embedded in the app; ALL always goes through the
        // repository with every screen id.
        switch (theaterScreensLoadConfig.getScreensLoad()) {
            case PAGINATED:
                Theater<?, ?> theater = app.getTheater(this.theaterId);

                if (theater != null) {
                    // If neither intent nor saved state gave screen ids, they are taken from the
                    // theater; otherwise the activity's list is pushed into the theater so both
                    // share one page order.
                    if (this.screenIds == null || this.screenIds.isEmpty()) {
                        this.screenIds = theater.getScreensIds();
                    } else {
                        Optional.ofNullable(getScreenIds()).ifPresent(theater::setScreensIds);
                    }
                    // With persisted screens on, the theater is fetched again with a forced
                    // network request regardless of fromExplicitNetworkRequest, so its persisted
                    // screen data comes from the repository.
                    if (appConfig.getPersistedScreensEnabled()) {
                        executeLoadTheater(app, true);
                    } else {
                        onTheaterLoaded(app, theater, fromExplicitNetworkRequest);
                    }
                } else {
                    // A theater id the app does not contain goes to the same error UI as a failed
                    // app load.
                    errorLoadingApp(new IllegalStateException("Load theater called without a theater to load"));
                }
                break;
            case ALL:
                executeLoadTheater(app, fromExplicitNetworkRequest);
                break;
        }
    }

    /** Requests the theater from the repository and passes it to {@link #onTheaterLoaded}. Requires a theater id and screen ids. */
    private void executeLoadTheater(App<?> app, boolean fromExplicitNetworkRequest) {
        // Needs both values; for example a launch without THEATER_ID reaches the error UI here
        // instead of sending a request.
        if (this.theaterId == null || this.screenIds == null) {
            errorLoadingApp(new IllegalStateException(String.format("Invalid state of the Activity while trying to load the theater: theaterId = %s, screenIds = %s", this.theaterId, this.screenIds)));
            return;
        }

        Map<String, String> params;

        // PAGINATED asks with a one-element list holding "_" rather than the real ids; ALL passes
        // every screen id in the request parameters.
        if (theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.PAGINATED)) {
            params = requestParamsBuilder.buildParams(this.theaterId, Collections.singletonList("_"));
        } else {
            params = requestParamsBuilder.buildParams(this.theaterId, screenIds);
        }

        Observable<? extends Theater<?, ?>> ob;
        ob = fromExplicitNetworkRequest ? theaterRepository.forceFetch(theaterId, params) : theaterRepository.get(theaterId, params);
        // onTheaterLoaded gets this flag, not fromExplicitNetworkRequest: it is true in PAGINATED
        // mode and false in ALL mode.
        boolean adapterViewStartsWithNetwork = !theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.ALL);

        Disposable d = ob.subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        theater -> onTheaterLoaded(app, theater, adapterViewStartsWithNetwork),
                        throwable -> {
                            // Errors are logged, shown through errorLoadingApp, and then passed to
                            // the onErrorLoadingTheater hook; the guard above makes theaterId
                            // non-null, the fallback only covers a null.
                            Timber.e(throwable, "error loading theater :: %s", throwable.getMessage());
                            errorLoadingApp(throwable);
                            onErrorLoadingTheater(throwable, app, Optional.ofNullable(theaterId).orElse("nullTheaterId"));
                        }
                );
        // Added to the shared composite so onDestroy cancels an in-progress theater load.
        disposable.add(d);
    }

    /** Assigns the {@link TheaterAdapter} for the processed theater */
    @CallSuper protected void onTheaterLoaded(App<?> app, Theater<?, ?> theater, boolean adapterViewStartsWithNetwork) {
        Timber.d("%s called with: app = [ %s ], theater = [ %s ], adapterViewStartsWithNetwork = [ %s ]", "onTheaterLoaded() ::", app.getId(), theater.getId(), adapterViewStartsWithNetwork);

        // Switches from the loading or error child to the content, which also makes later errors
        // show the banner instead of the full error view.
        if (this.animator != null) {
            if (this.animator.getDisplayedChildId() != R.id.content) {
                this.animator.setDisplayedChildId(R.id.content);
            }
        }

        this.theaterAdapter = getAdapter(app, adapterViewStartsWithNetwork);
        if (this.viewPager != null) {
            this.viewPager.setAdapter(this.theaterAdapter);
            // The offscreen limit comes from TheaterScreensLoadConfig unless a subclass overrides
            // getOffScreenLoadLimit.
            this.viewPager.setOffscreenPageLimit(getOffScreenLoadLimit());
        }

        // The previous listener is removed before the new one is added, so repeated theater loads
        // do not leave several listeners reacting to every page change.
        TheaterPagerListener oldPagerListener = theaterPagerListener;
        // getPagerListener throws IllegalStateException when the toolbar, bar style manager or
        // screen ids are missing, so this step requires a layout with a toolbar.
        theaterPagerListener = getPagerListener(app);
        if (this.viewPager != null) {
            if (oldPagerListener != null) {
                this.viewPager.removeOnPageChangeListener(oldPagerListener);
            }

            this.viewPager.addOnPageChangeListener(theaterPagerListener);
            // Restores the saved or default page before any target screen is applied.
            this.viewPager.setCurrentItem(this.currentScreen);

            if (theaterPagerListener != null) {
                // Only when no keyed color styles arrived from the intent or saved state are the
                // app's color styles handed over, defaulting to an empty list.
                if (colorStyles.isEmpty()) {
                    List<ColorStyle> styles = Optional.ofNullable(app.getStyles())
                            .map(Style::getColorStyles)
                            .orElse(new ArrayList<>());
                    theaterPagerListener.setColorStylesList(styles);
                }
                theaterPagerListener.setInitialPage(currentScreen);
            }
        }

        Optional.ofNullable(this.screenIds).executeIfPresent(screenIds -> {
            if (this.targetScreenId != null && this.viewPager != null) {
                // Finds the first index whose id equals the target: with ids [a, b, c] and target
                // c the pager moves to 2; a target not in the list moves it to 0.
                int pageIndex = IntStream.range(0, screenIds.size())
                        .filter(i -> TextUtils.equals(this.targetScreenId, screenIds.get(i)))
                        .findFirst()
                        .orElse(0);
                viewPager.setCurrentItem(pageIndex);
                this.targetScreenId = null;
                // The target is consumed so a later theater load does not jump to it again.
                this.getIntent().removeExtra(TARGET_SCREEN_ID);
            }
        });

        // The persisted screen is only set up when the activity has a theater id.
        if (theaterId != null) setupPersistedScreen(app, theater);
    }

    protected int getOffScreenLoadLimit() {
        return theaterScreensLoadConfig.getOffScreenLoadLimit();
    }

    private void setupPersistedScreen(App<?> app, Theater<?, ?> theater) {
        if (!appConfig.getPersistedScreensEnabled()) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // An existing persisted fragment is removed first so a reload never shows a stale one;
        // commitNowAllowingStateLoss runs it at once even after state has been saved.
        Fragment persistedFragment = fragmentManager.findFragmentByTag(PersistedScreenFragment.TAG);

        if (persistedFragment != null) {
            fragmentManager.beginTransaction().remove(persistedFragment).commitNowAllowingStateLoss();
        }

        // Only a theater that defines a persisted screen gets one: its container is positioned
        // first, then the fragment is put into it.
        Optional.ofNullable(theater.getPersistedScreen()).ifPresent(persistedScreen -> {
            setPersistentScreenPosition(theater.getPersistedScreenMode(), theater.getPersistedScreenPosition());
            PersistedScreenFragment fragment = new PersistedScreenFragment();
            PersistedScreenFragmentKt.withArguments(fragment, app, theater, persistedScreen);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.persisted_screen_container, fragment, PersistedScreenFragment.TAG)
                    .commitNowAllowingStateLoss();
        });
    }

    protected void setupNavigationView(NavigationView navigationView, App<?> app, int currentScreen) {
        // Stays empty unless the index is valid, so no drawer item is checked by id.
        String currentScreenId = "";

        // Bounds check: with 3 screen ids a currentScreen of 3 leaves the id empty instead of
        // throwing.
        if (this.theaterId != null && this.screenIds != null && this.screenIds.size() > 0 && currentScreen < this.screenIds.size()) {
            currentScreenId = this.screenIds.get(currentScreen);
        }

        navigationView.setNavigationItemSelectedListener(this);
        // The menu is cleared so each call rebuilds it from scratch instead of appending
        // duplicates.
        navigationView.getMenu().clear();

        Navigation navigation = app.getNavigation(Navigation.NavigationType.LEFT, getTheaterId());

            // Recreated on every call, so it stays empty when the app has no left navigation or no
            // groups.
            drawerNavigationItems = new HashMap<>();
            if (navigation != null && navigation.getGroups() != null) {
                // A running counter gives every item a unique id across groups: groups of 2 and 3
                // items get ids 0 to 4.
                int count = 0;
                for (Navigation.NavigationGroup group : navigation.getGroups()) {
                    // A group without a name produces a submenu with a null title.
                    SubMenu subMenu = navigationView.getMenu().addSubMenu(group.getName() == null ? null : group.getName().getText());
                    for (Navigation.NavigationItem item : group.getItems()) {
                        MenuItem menuItem = subMenu.add(0, count, 0, item.getName().getText());
                        menuItem.setChecked(shouldCheckNavigationItem(item, currentScreenId));
                        drawerNavigationItems.put(menuItem, item);
                        count++;
                    }
                }
                // After the menu is built the pager is moved to the current screen id; this
                // returns false without moving when the id is not among screenIds or there is no
                // pager.
                navigateTo(currentScreenId);
            }
    }

    protected boolean shouldCheckNavigationItem(Navigation.NavigationItem item, String currentScreenId) {
        return navigationItemContainsScreenId(item, currentScreenId);
    }

    protected boolean navigationItemContainsScreenId(Navigation.NavigationItem item, String currentScreenId) {
        // A null item or a null screen id never matches.
        if (item == null || currentScreenId == null) return false;

        // Matches when the item's screen id equals the current id, or when the item has no screen
        // id and its theater id equals the current id; an item with screen x and theater t does
        // not match t.
        return currentScreenId.equals(item.getScreenId()) ||
                item.getScreenId() == null &&
                currentScreenId.equals(item.getTheaterId());
    }

    /**
     * Re-evaluates the checked state of every mapped drawer item against the given screen id; does
     * nothing before the menu has been built.
     */
    protected void updateNavigationViewSelection(String currentScreenId) {
        if (this.drawerNavigationItems != null && this.navigationView != null) {
            for (MenuItem menuItem : this.drawerNavigationItems.keySet()) {
                if (this.drawerNavigationItems.containsKey(menuItem)) {
                    menuItem.setChecked(shouldCheckNavigationItem(this.drawerNavigationItems.get(menuItem), currentScreenId));
                } else {
                    menuItem.setChecked(false);
                }
            }
        }
    }

    protected void clearNavigationViewItems() {
        // Does nothing when the layout has no navigation view.
        if (this.navigationView == null) return;

        for (int i = 0; i < this.navigationView.getMenu().size(); i++) {
            this.navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    protected void closeDrawer() {
        if (this.drawerLayout != null) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Items not built from the app's navigation return false, so the NavigationView treats
        // them as unhandled.
        if (this.drawerNavigationItems != null && this.drawerNavigationItems.containsKey(item)) {

            Navigation.NavigationItem navigationItem = this.drawerNavigationItems.get(item);
            String screenId = navigationItem.getScreenId();
            String theaterId = navigationItem.getTheaterId();
            String appId = Optional.ofNullable(app).map(App::getId).orElse("");
            // Request params use the app id, or an empty string when no app is loaded yet, plus
            // the item's theater id and no screen list.
            Map<String, String> params = requestParamsBuilder.buildParams(appId, theaterId, null);

            disposable.add(theaterRepository.get(theaterId, params)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Theater>() {
                        // Only the first emitted theater routes: if the repository emits more than
                        // once, later emissions are ignored so the screen is opened a single time.
                        boolean isFirstEmission = true;

                        @Override
                        public void accept(Theater theater) {
                            if (isFirstEmission) {
                                isFirstEmission = false;
                                goToScreen(theater, screenId, navigationItem.getName().getText());
                            }
                        }
                    }, Timber::e));

            // Returns true at once; the routing happens later when the theater arrives on the main
            // thread.
            return true;
        } else {
            return false;
        }
    }

    private void goToScreen(Theater<?, ?> theater, String screenId, String currentScreenName) {
        // An item with no screen id opens the theater's first screen; a theater with no screens
        // only logs an error.
        if (screenId == null) {
            screenId = theater.getScreensIds().isEmpty() ? null : theater.getScreensIds().get(0);
        }

        if (screenId != null) {
            // The router is handed this activity's color styles along with the theater's screen
            // list and the item's name; the drawer closes only after a successful route.
            router.goToScreen(
                    this,
                    theater.getScreensIds(),
                    this.colorStyles,
                    screenId,
                    theater.getId(),
                    theater.getType(),
                    currentScreenName,
                    null);
            closeDrawer();
        } else {
            Timber.e("Navigation error: tried to load theater without screens");
        }
    }

    /**
     * Replaced on each theater load; null before the first one, which makes applyBarStyle a no-op
     * then.
     */
    @Nullable private TheaterPagerListener theaterPagerListener;

    protected TheaterPagerListener getPagerListener(final App<?> app) {
        // Preconditions: toolbar, bar style manager and screen ids must all be set, or this throws
        // IllegalStateException.
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar");
        }

        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager");
        }

        if (screenIds == null) {
            throw new IllegalStateException("getPagerListener called with a null screenIds");
        }

        // The listener calls back into onPageSelected, which keeps currentScreen and the drawer in
        // sync with swipes.
        return new TheaterPagerListener(
                this,
                toolbar,
                barStyleManager,
                screenIds,
                Collections.emptyList(),
                colorStyles,
                imageLoader,
                appConfig,
                colorStyleHelper,
                this::onPageSelected
        );
    }

    /**
     * Apply Bar Style
     *
     * @param barStyle   the {@link BarStyle} that supposed to be applied to the toolbar
     * @param screenName the name of the screen that is setting the {@param barStyle}
     */
    public void applyBarStyle(final BarStyle barStyle, final String screenName) {
        // Bar styles sent before the first theater load are dropped.
        if (theaterPagerListener != null) {
            theaterPagerListener.applyBarStyle(barStyle, screenName);
        }
    }

    /**
     * On Page Selected
     *
     * Hook for any post-swipe operations: notifies the old and new pages, injects frames if enabled
     * and updates the navigation selection.
     * @param position the index of the current page
     */
    @CallSuper protected void onPageSelected(final int position) {
        // The old page is told it disappears before currentScreen is overwritten: moving from 1 to
        // 2 notifies page 1, then page 2, then stores 2.
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);
        getContainerViewByPosition(position).ifPresent(BaseContainerView::willAppear);
        currentScreen = position;

        // Frames are injected into the newly current page only when injection on swipe is enabled.
        injectFrames();

        // currentScreen equals position here, so this bound also protects screenIds.get(position).
        if (this.navigationView != null && this.screenIds != null && this.currentScreen < this.screenIds.size()) {
            updateNavigationViewSelection(this.screenIds.get(position));
        }
    }

    public ViewPager getViewPager() {
        // Returns a newly built ViewPager on every call; initViews calls it once and keeps the
        // result, which getCurrentViewPager returns. Subclasses can override it to supply another
        // pager.
        return new ViewPager(this);
    }

    public ViewPager getCurrentViewPager() {
        return viewPager;
    }

    /** Dispatch a {@link ScreenLoaded} event on the currently loaded {@link Screen} */
    protected void sendScreenEvent(ContainerInfo containerInfo, int position) {
        // A null container info only logs a warning; no event is sent.
        if (containerInfo == null) {
            Timber.w("sendScreenEvent called with a null containerInfo, skipping.");
            return;
        }

        // The event type is taken from the container info itself.
        eventBus.send(new ScreenLoaded(containerInfo.type, containerInfo, position));
    }

    protected final int getCurrentScreenTriggerEventType() {
        // Maps the last trigger to an int: SWIPE gives 1, TAP gives 0, anything else gives -1.
        switch (triggerEventTypeListener.getLastTriggerEventType()) {
            case SWIPE:
                return 1;
            case TAP:
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Unlocking or locking the drawer also shows or hides the toolbar's drawer indicator when a
     * toggle exists.
     */
    public void setDrawerEnabled(boolean enabled) {
        if (this.drawerLayout == null) {
            Timber.w("Failed to setDrawerEnabled because the drawerLayout is null.");
            return;
        }

        if (enabled) {
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        if (this.actionBarDrawerToggle != null) {
            this.actionBarDrawerToggle.setDrawerIndicatorEnabled(enabled);
        }
    }

    /** Injects frames into the current page when frame injection on swipe is enabled. */
    protected void injectFrames() {
        // Requires the inject-on-swipe flag and a pager; the current page is found by its position
        // tag.
        if (appConfig.getInjectFramesOnSwipe() && viewPager != null) {
            BaseContainerView view = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (view != null) {
                view.injectFrames();
            }
        }
    }

    public boolean navigateTo(String id) {
        // Returns true only when the id is in screenIds and a pager exists; the pager moves to the
        // first index of that id.
        if (id == null ||
                this.screenIds == null ||
                !this.screenIds.contains(id)) {

            return false;
        }

        if (this.viewPager != null) {
            viewPager.setCurrentItem(this.screenIds.indexOf(id));
            return true;
        }
        return false;
    }

    public Optional<Screen<?>> getCurrentScreen() {
        if (this.viewPager != null) {
            // The current page is located by its position tag; a view that is not a
            // BaseContainerView gives an empty result.
            View currentPage = this.viewPager.findViewWithTag(this.viewPager.getCurrentItem());

            if (currentPage != null) {
                return Optional.of(currentPage).filter(item -> item instanceof BaseContainerView).map(item -> (BaseContainerView<?>) item).map(item -> (Screen<?>) item.getScreen());
            }
        }

        return Optional.empty();
    }

    public void setCurrentScreen(int position) {
        // Only stores the position; the pager is not moved.
        currentScreen = position;
    }

    public int currentScreen() {
        return currentScreen;
    }

    /**
     * Returns the {@link BaseContainerView} at the given {@param position}
     * @param position page index inside pager
     */
    public Optional<BaseContainerView> getContainerViewByPosition(int position) {
        if (viewPager != null) {
            // A missing view yields an empty Optional, while a tagged view that is not a
            // BaseContainerView would fail the cast.
            return Optional.ofNullable((BaseContainerView) viewPager.findViewWithTag(position));
        }
        return Optional.empty();
    }

    /** Shows the error view, or a retry message once content is displayed. */
    public void errorLoadingApp(Throwable containerInfo) {
        // Retry restarts the whole chain from loadApp without forcing the network.
        Runnable clickRunnable = () -> loadApp(false);

        // Before content is shown the full error view with its retry button is used; once content
        // is showing, a banner keeps it visible and offers retry.
        if (this.animator != null && this.animator.getDisplayedChildId() != R.id.content) {
            this.animator.setDisplayedChildId(R.id.error);

            // The error layout must contain a view with id retry, otherwise setting the listener
            // throws.
            View retryBtn = this.animator.findViewById(R.id.retry);
            retryBtn.setOnClickListener(view -> clickRunnable.run());
        } else {
            showLoadMessage(getResources().getString(R.string.offline_banner_message), getResources().getString(R.string.retry), clickRunnable);
        }

        Timber.e(containerInfo, "Error loading the theater");
    }

    /** This fires on ANY error loading a theater. It fires after {@link #errorLoadingApp(Throwable)}*/
    protected void onErrorLoadingTheater(Throwable t, App app, @NonNull String theaterId) {
        // Default only logs; subclasses can react, for example by reporting the failed theater id.
        Timber.w("onErrorLoadingTheater() called with: app = [" + app + "], theaterId = [" + theaterId + "]");
    }

    protected void showLoadMessage(final String message, final String actionButtonLabel, final Runnable clickRunnable) {
        // Layouts without the sticky banner silently skip the message.
        if (snackbarLayout == null) return;

        snackbarLayout.setVisibility(View.VISIBLE);
        snackbarLayout.setText(message);
        snackbarLayout.setAction(actionButtonLabel, view -> clickRunnable.run());
    }

    protected void dismissLoadMessage() {
        if (snackbarLayout == null) return;
        snackbarLayout.setVisibility(View.GONE);
        snackbarLayout.setText("");
        // The action label is emptied and given a no-op listener, so the hidden banner no longer
        // runs the last retry.
        snackbarLayout.setAction("", view -> {
            /* empty click listener */
        });
    }

    @MainThread private void showLoadingProgressBar() {
        // Switches the animator to the loading child when the layout has one; a missing animator
        // is skipped without a warning.
        Optional.ofNullable(getLoadingLayoutId())
                .executeIfPresent((idToDisplay) -> {
                    Optional.ofNullable(animator).executeIfPresent((animator) -> animator.setDisplayedChildId(idToDisplay.get()));
                }).executeIfAbsent(() -> {
            Timber.w("Could not find an ID to display a loading progress bar");
        });
    }

    @Nullable protected Optional<Integer> getLoadingLayoutId() {
        // Prefers the loading view over the progress bar; when neither exists the Optional is
        // empty and a warning is logged.
        if (findViewById(R.id.loading) != null) {
            return Optional.of(R.id.loading);
        } else if (findViewById(R.id.progress_bar) != null) {
            return Optional.ofNullable(R.id.progress_bar);
        }

        return Optional.ofNullable(null);
    }

    /** Initialize the activity's parameters. This should be the first method called in {@link #onCreate} */
    @CallSuper protected void initParams(Intent intent, @Nullable Bundle savedInstanceState) {
        // Intent extras are read first, so saved state below can override them.
        if (intent != null) {
            theaterId = intent.getStringExtra(THEATER_ID);
            screenIds = intent.getStringArrayListExtra(SCREEN_IDS);
            this.targetScreenId = intent.getStringExtra(TARGET_SCREEN_ID);
            this.title = intent.getStringExtra(TITLE);
            // A missing color style extra yields an empty map, never null.
            this.colorStyles = (HashMap<String, ColorStyle>) Optional.ofNullable((HashMap<String, ColorStyle>) intent.getSerializableExtra(COLOR_STYLES)).orElse(new HashMap<>());
        }

        // Theater and screen ids are replaced only when their keys were saved; currentScreen
        // defaults to 0 either way.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(THEATER_ID))
                theaterId = savedInstanceState.getString(THEATER_ID);

            if (savedInstanceState.containsKey(SCREEN_IDS))
                screenIds = savedInstanceState.getStringArrayList(SCREEN_IDS);

            currentScreen = savedInstanceState.getInt(CURRENT_SCREEN, 0);

            // A non-null app here tells onCreate to restore instead of loading.
            app = (App<?>) savedInstanceState.getSerializable(APP_STATE);
            this.colorStyles = (HashMap<String, ColorStyle>) Optional.ofNullable((HashMap<String, ColorStyle>) savedInstanceState.getSerializable(COLOR_STYLES)).orElse(new HashMap<>());
        } else {
            currentScreen = 0;
        }
    }

    /**
     * Overridable to allow other activities that extend TheaterActivity
     * to override the standard triggerEventTypeListener, or extend it with
     * their own OnPageChangeListeners.
     */
    protected List<ViewPager.OnPageChangeListener> initPageChangeListeners() {
        // The default adds only the trigger listener; overrides decide which listeners initViews
        // attaches to the new pager.
        return Collections.singletonList(triggerEventTypeListener);
    }

    @CallSuper protected void initViews() {
        // The animator is looked up first so the loading child can be shown before the pager is
        // built.
        animator = findViewById(R.id.animator);
        showLoadingProgressBar();
        content = findViewById(R.id.content);

        // The pager is only built when the content has none with id screen_pager; otherwise the
        // banner, pager, drawer and toolbar fields all stay null.
        if (content.findViewById(R.id.screen_pager) == null) {
            snackbarLayout = findViewById(R.id.stickybanner);
            viewPager = getViewPager();

            for (ViewPager.OnPageChangeListener listener : initPageChangeListeners()) {
                viewPager.addOnPageChangeListener(listener);
            }

            // Gives the built pager the id that the guard above looks for.
            viewPager.setId(R.id.screen_pager);

            // Without persisted screens the pager fills the content; with them a RelativeLayout
            // holds a bottom container and the pager placed above it.
            if (!appConfig.getPersistedScreensEnabled()) {
                content.addView(viewPager);
            } else {
                RelativeLayout relativeLayout = new RelativeLayout(this);
                content.addView(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                FrameLayout persistedScreenContainer = new FrameLayout(this);
                persistedScreenContainer.setId(R.id.persisted_screen_container);
                RelativeLayout.LayoutParams persistedParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                persistedParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relativeLayout.addView(persistedScreenContainer, persistedParams);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ABOVE, R.id.persisted_screen_container);
                relativeLayout.addView(viewPager, params);
            }

            // The drawer is set up before the toolbar because initToolbar only creates the drawer
            // toggle when the navigation view and drawer layout already exist.
            if (findViewById(R.id.drawer_layout) != null) {
                initDrawer();
            }

            if (findViewById(R.id.toolbar) != null) {
                initToolbar();
            }
        }
    }

    @CallSuper protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);

        // The navigation icon and title are cleared so only the drawer toggle and bar styles set
        // them.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);

        Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> actionBar.setTitle(null));

        if (toolbar != null && navigationView != null && drawerLayout != null) {
            actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();
        }
    }

    @CallSuper protected void initDrawer() {
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        // Reaching here without a drawer layout throws IllegalStateException.
        if (drawerLayout == null) {
            throw new IllegalStateException("Did not find the drawerLayout");
        }

        // Whether the drawer can be opened comes from SKAppConfig; setDrawerEnabled can change it
        // later.
        if (appConfig.getNavigationDrawerEnabled()) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options, ActivityCallback callback) {
        // the callback is not used
        super.startActivityForResult(intent, requestCode, options);
    }

    public boolean handleScreenRoute(String screenId, String targetTheaterId) {
        // Routes only within this theater; another theater returns false so the caller handles it,
        // and a null targetTheaterId throws.
        if (this.theaterId == null || !targetTheaterId.equals(this.theaterId)) {
            return false;
        }

        // Moves to the first index of the screen id; an unknown id or a missing pager returns
        // false.
        if (this.screenIds != null && this.screenIds.contains(screenId)) {
            if (this.viewPager != null) {
                viewPager.setCurrentItem(screenIds.indexOf(screenId));
                return true;
            }
        }

        return false;
    }

    /** Creates a new {@link BarStyleManager} from the bar styles of the app's theme. */
    protected BarStyleManager getBarStyleManager(final App<?> app) {
        // An app without a theme or bar styles gets a manager over an empty list.
        return new BarStyleManager(Optional.ofNullable(app.getTheme())
                .map(Theme::getBarStyles)
                .orElse(Collections.emptyList()));
    }

    public List<String> getScreenIds() {
        return screenIds;
    }

    /**
     * Only replaces the list; the pager and adapter are not updated until the next theater load.
     */
    public void setScreenIds(List<String> screenIds) {
        this.screenIds = screenIds;
    }

    public String getTargetScreenId() {
        return targetScreenId;
    }

    public void setTargetScreenId(String targetScreenId) {
        this.targetScreenId = targetScreenId;
    }

    public String getTheaterId() {
        return theaterId;
    }

    public void setTheaterId(String theaterId) {
        this.theaterId = theaterId;
    }

    public BetterViewAnimator getAnimator() {
        return animator;
    }

    public void setAnimator(BetterViewAnimator animator) {
        this.animator = animator;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    public void setBarStyleManager(BarStyleManager barStyleManager) {
        this.barStyleManager = barStyleManager;
    }

    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public TheaterAdapter getTheaterAdapter() {
        return theaterAdapter;
    }

    /**
     * The previous frames subscription is disposed before subscribing to the given page, so only
     * one page is observed; it is kept outside the composite and disposed separately in onDestroy.
     */
    protected void subscribeToFramesVisibleChanged(int page) {
        Optional.ofNullable(getCurrentViewPager())
                .ifPresent(viewPager ->
                        getContainerViewByPosition(page).executeIfPresent(containerView -> {
                            framesDisposable.dispose();
                            framesDisposable = ((BaseContainerView<?>) containerView).getFramesObservable()
                                    .subscribe(this::onFramesOfVisibleScreenUpdate);
                        }));
    }

    /**
     * Default only logs the number of frames received.
     */
    protected void onFramesOfVisibleScreenUpdate(List<Frame<?>> frames) {
        Timber.i("Visible Frames updated %d", frames.size());
    }

    /**
     * A null mode or position produces a Failure result without creating the presenter; both paths
     * report through onPositionPersistedScreenResult.
     */
    protected void setPersistentScreenPosition(Theater.PersistedScreenMode mode, Theater.PersistedScreenPosition position) {
        PersistedScreenPositioner.Result result;
        if (mode == null || position == null) {
            PersistedScreenPositioner.ConfigurationNotSupportedException exception =
                    new PersistedScreenPositioner.ConfigurationNotSupportedException(
                            "PersistedScreenMode position and mode must not be null");
            result = new PersistedScreenPositioner.Result.Failure(exception);
        } else {
            persistedScreenPresenter = new PersistedScreenPresenter(this, this);
            result = persistedScreenPresenter.movePersistedScreenByConfig(
                    new PersistedScreenConfig(mode, position)
            );
        }
        onPositionPersistedScreenResult(result);
    }

    @Override public void onPositionPersistedScreenResult(PersistedScreenPositioner.Result result) {
        // Results without a throwable are logged at DEBUG, failures at ERROR.
        int priority = result.getThrowable() == null ? Log.DEBUG : Log.ERROR;
        Timber.log(priority, result.getThrowable());
    }

    /**
     * These lookups give the positioner the root, persisted container and animator views by id;
     * each may be null if the layout lacks the id.
     */
    @Override public ViewGroup getRootLayout() {
        return findViewById(R.id.theater_content_root_layout);
    }

    @Override public ViewGroup getPersistedScreenContainer() {
        return findViewById(R.id.persisted_screen_container);
    }

    @Override public ViewGroup getContentViewGroup() {
        return findViewById(R.id.animator);
    }

    /**
     * This activity has no tab containers, so both tab lookups return null.
     */
    @Override public ViewGroup getBottomTabsContainer() {
        return null;
    }

    @Override public ViewGroup getTopTabsContainer() {
        return null;
    }

    /**
     * Subclasses build a fresh adapter on each theater load; the flag is true in PAGINATED mode
     * and false in ALL mode.
     */
    protected abstract TheaterAdapter getAdapter(App<?> app, boolean adapterViewStartsWithNetwork);
}
