/*
 * Supplies each activity with the objects its fields need. App-wide objects come from the
 * AppComponent this component was built with, and screen-local ones are made fresh on each call.
 * Inject methods either assign fields directly or go through the matching members helpers, and
 * some do nothing because their activity has no injected members. AppComponent keeps one tracking
 * context, logger, account repository, player config and video settings under synchronized lazy
 * getters, so every activity shares those, while design tokens, trackers over the pipe and weather
 * services are new per injection. Fragments get their component from fragmentComponentBuilder, and
 * view models from the factory built in getHiltInternalFactoryFactory.
 */
package vallanex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.comments.myactivity.CommentsActivityInjector;
import app.comments.myactivity.MyActivityInjector;

import com.sylavel.comments.ui.CommentsActivity;
import analytics.AudioAnalyticsTracker;

import com.sylavel.handset.ArticleMainActivity;
import com.sylavel.handset.BaseChannelActivity;
import com.sylavel.handset.DeepLinkedArticleActivity;
import com.sylavel.handset.GamesActivity;
import com.sylavel.handset.LoginActivity;
import com.sylavel.handset.MainActivity;
import com.sylavel.handset.MainActivity_MembersInjector;
import com.sylavel.handset.MatchCenterActivity;
import com.sylavel.handset.MenuActivity;
import com.sylavel.handset.SavedArticlesActivity;
import com.sylavel.handset.SettingsActivity;
import com.sylavel.handset.OnboardingActivity;
import com.sylavel.handset.RoadblockActivity;
import com.sylavel.handset.subscription.MEConnectActivity;
import com.sylavel.handset.subscription.MEConnectActivity_GeneratedInjector;
import com.sylavel.handset.subscription.MESubscribeActivity;
import com.sylavel.handset.subscription.MESubscribeActivity_GeneratedInjector;

import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.VideosListActivity_GeneratedInjector;
import com.sylavel.videos.ui.VideosListActivity_MembersInjector;
import com.sylavel.videos.util.UriCodec;

import app.di.RecipeThemeProvider;
import app.videos.player.VideoAdConfig;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.torvitec.RecipeIndexActivity;
import com.sylavel.torvitec.RecipeSearchResultActivity;

import recipes.RecipeActivityInjector;
import recipes.RecipeListActivityInjector;

import theme.CommentsThemeColors;
import theme.TasteUiFontSizes;
import theme.ThemeSpacing;

import utils.AppInfo;

import java.util.Optional;

import navigation.CtaNavigationHandler;

import tracking.VideoCommentsHelper;
import tracking.VideoEventTracker;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.VideoHubActivityComponent;
import di.ViewDiscussionComponent;

import com.sylavel.comments.ui.ViewDiscussionActivity;
import com.sylavel.comments.ui.MyActivity;

import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity;
import com.sylavel.handset.weather.ChangeLocationActivity;
import com.sylavel.handset.weather.WeatherActivity;

import app.di.LocationApiProvider;
import app.di.RetrofitProvider;

import common.SharedService;

import injection.ChangeLocationInjector;
import injection.ChangeLocationMembersInjector;
import injection.WeatherInjector;
import injection.WeatherMembersInjector;

import okhttp3.OkHttpClient;

import weather.WeatherLocationService;
import weather.WeatherLocationStore;
import com.sylavel.handset.MyLocalEditActivity;
import com.sylavel.handset.MyNewsEditActivity;

/**
 * The activity component, written by hand in place of the one Hilt would generate: one per
 * activity instance, injecting the activities that are built and building their fragments'
 * AppFragmentComponent. It takes the place of the AppInjectorComponent subclass Hilt would generate
 * until every activity that class names is built.
 */
public final class AppActivityComponent implements ActivityComponent, OnboardingActivityInjector, CommentsActivityInjector,
        RoadblockActivityInjector, MESubscribeActivity_GeneratedInjector, MEConnectActivity_GeneratedInjector,
        HandsetInjector, MainActivityInjector, DeepLinkedArticleActivityInjector, ArticleMainActivityInjector, VideosListActivity_GeneratedInjector,
        RecipeListActivityInjector, RecipeActivityInjector, VideoHubActivityComponent, MyLocalEditActivityInjector, MyNewsEditActivityInjector,
        ViewDiscussionComponent,
        MyActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MenuActivityInjector, SavedArticlesActivityInjector, MatchCenterActivityInjector, GamesActivityInjector,
        LoginActivityInjector, SettingsActivityInjector, WeatherInjector, ChangeLocationInjector, GeneratedComponent {
    /**
     * The one source of app-wide objects. Every activity component built over the same
     * AppComponent hands out the same memoized instances.
     */
    private final AppComponent appComponent;
    private final Activity activity;

    /**
     * Package-private, so only code in vallanex reaches the app component through an activity
     * component.
     */
    AppComponent appComponent() {
        return appComponent;
    }

    /**
     * Package-private. Both arguments are stored as given, with no null check.
     */
    AppActivityComponent(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    /**
     * The view models with constructor arguments come from the view-model component's map; every
     * other one from the default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory is made on each call. The view-model builder is given the app component,
        // not this one, so view models see only app-wide objects.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(appComponent.application(),
                AppViewModelComponent.KEYS,
                new AppViewModelComponent.Builder(appComponent));
    }

    /**
     * Each call returns a new builder, so each fragment gets its own component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            // Null until fragment() is called; calling build() first passes null to the fragment
            // component.
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                // Returning this allows the chained fragment(f).build() call.
                return this;
            }

            @Override
            public AppFragmentComponent build() {
                // The fragment component is given this activity component, and through it the same
                // app component.
                return new AppFragmentComponent(AppActivityComponent.this, fragment);
            }
        };
    }

    /**
     * OnboardingActivity has no injected members.
     */
    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    /**
     * CommentsActivity has no injected members.
     */
    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
    }

    /**
     * The discussion screen's comments design token.
     */
    @Override
    public void inject(ViewDiscussionActivity viewDiscussionActivity) {
        // A new token for each injection, so each discussion activity instance holds its own.
        viewDiscussionActivity.commentsDesignToken = new CommentsThemeColors();
    }

    /**
     * The reader's comments screen's comments design token.
     */
    @Override
    public void injectMyActivity(MyActivity myActivity) {
        // A new token for each injection, as for the discussion screen.
        myActivity.commentsDesignToken = new CommentsThemeColors();
    }

    /**
     * RoadblockActivity has no injected members.
     */
    @Override
    public void injectRoadblockActivity(RoadblockActivity roadblockActivity) {
    }

    @Override
    public void injectMESubscribeActivity(MESubscribeActivity activity) {
        // The shared analytics pipe, the same instance that every other activity receives.
        activity.trackingContextV2 = appComponent.trackingContext();
    }

    @Override
    public void injectMEConnectActivity(MEConnectActivity activity) {
        // The same shared pipe as the subscribe screen.
        activity.trackingContextV2 = appComponent.trackingContext();
    }

    /**
     * VideoSubIndexActivity has no injected members.
     */
    @Override
    public void inject(VideoSubIndexActivity activity) {
    }

    @Override
    public void injectHandsetActivity(BaseChannelActivity baseChannelActivity) {
        // The audio tracker is new for each activity but wraps the one shared pipe.
        HandsetInjectors.injectTrackingContext(baseChannelActivity, appComponent.trackingContext());
        HandsetInjectors.injectAudioAnalyticsTracker(baseChannelActivity, new AudioAnalyticsTracker(appComponent.trackingContext()));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // The logger reads the same account repository that is injected as the auth manager below.
        MainActivity_MembersInjector.injectLogger(mainActivity, appComponent.analyticsLogger());
        // featureFlags is not memoized, so each MainActivity gets a fresh read of the app config.
        MainActivity_MembersInjector.injectFeatureFlags(mainActivity, appComponent.featureFlags());
        MainActivity_MembersInjector.injectAuthManager(mainActivity, appComponent.accountRepository());
        MainActivity_MembersInjector.injectAnalyticsTracker(mainActivity, appComponent.trackingContext());
    }

    /**
     * The feed's player settings from the app's resources, the app's one player state and video
     * settings, the video event tracker and comments helper, and no player feature flags bound.
     */
    @Override
    public void injectVideosListActivity(VideosListActivity videosListActivity) {
        // Each argument is a supplier. The appComponent method references return the memoized
        // player config and video settings, while the lambdas build a new ad config, event tracker
        // and comments helper whenever they are asked.
        VideosListActivity_MembersInjector.create(
                () -> new VideoAdConfig.Default(appComponent.application()),
                appComponent::videoPlayerConfig,
                appComponent::videoPreferences,
                () -> new VideoEventTracker(appComponent.trackingContext()),
                () -> new VideoCommentsHelper(appComponent.application(), appComponent.accountRepository(),
                        appComponent.featureFlags()),
                CtaNavigationHandler::new,
                Optional::empty).injectMembers(videosListActivity);
    }

    @Override
    public void injectMenuActivity(MenuActivity menuActivity) {
        // A new codec for each menu activity; only the tracking context is shared.
        MenuActivityMembers.injectVideoUtils(menuActivity, new UriCodec());
        MenuActivityMembers.injectTrackingContext(menuActivity, appComponent.trackingContext());
    }

    @Override
    public void injectMatchCenterActivity(MatchCenterActivity matchCenterActivity) {
        // The shared analytics pipe.
        MatchCenterActivityMembers.injectTrackingContext(matchCenterActivity, appComponent.trackingContext());
    }

    /**
     * SavedArticlesActivity has no injected members.
     */
    @Override
    public void injectSavedArticlesActivity(SavedArticlesActivity savedArticlesActivity) {
    }

    /**
     * SettingsActivity has no injected members.
     */
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    /**
     * GamesActivity has no injected members.
     */
    @Override
    public void injectGamesActivity(GamesActivity gamesActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        // The shared analytics pipe.
        LoginActivityMembers.injectTrackingContext(loginActivity, appComponent.trackingContext());
    }

    @Override
    public void injectDeepLinkedArticleActivity(DeepLinkedArticleActivity deepLinkedArticleActivity) {
        // The one account repository is given as the auth API helper.
        DeepLinkedArticleMembers.injectAuthApiHelper(deepLinkedArticleActivity, appComponent.accountRepository());
        DeepLinkedArticleMembers.injectTrackingContext(deepLinkedArticleActivity, appComponent.trackingContext());
    }

    /**
     * The recipe screens' tokens: the app's recipe theme, the default spacing and font sizes.
     */
    @Override
    public void injectRecipeIndexActivity(RecipeIndexActivity recipeIndexActivity) {
        // Spacing and font sizes are the defaults; only the theme comes from the app, built from
        // the application on each call.
        recipeIndexActivity.torviTecPadding = new ThemeSpacing();
        recipeIndexActivity.torviTecDesignToken = RecipeThemeProvider.provideRecipeTheme(appComponent.application());
        recipeIndexActivity.torviTecFontSizes = new TasteUiFontSizes();
    }

    /**
     * The recipe tokens as for the index, the app's analytics name and a communicator that opens
     * the recipe site (recipe_site_url) in the browser.
     */
    @Override
    public void injectRecipeSearchResultActivity(RecipeSearchResultActivity activity) {
        // The same three tokens as the index screen, set through the members helper; the order of
        // these calls does not matter.
        SearchActivityMembers.injectTorviTecDesignToken(activity, RecipeThemeProvider.provideRecipeTheme(appComponent.application()));
        SearchActivityMembers.injectTorviTecFontSizes(activity, new TasteUiFontSizes());
        SearchActivityMembers.injectTorviTecPadding(activity, new ThemeSpacing());
        // The name is read from the activity's own resources, so this needs the activity's base
        // context attached when injection runs.
        activity.localAppInfo = new AppInfo(activity.getString(R.string.analytics_site_name));
        // The site address is read from the host passed in when the communicator runs, not at
        // injection time.
        activity.communicator = host -> host.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(host.getString(R.string.recipe_site_url))));
    }

    @Override
    public void injectArticleMainActivity(ArticleMainActivity articleMainActivity) {
        // The same account repository that DeepLinkedArticleActivity receives.
        ArticleMainActivityMembers.injectAuthApiHelper(articleMainActivity, appComponent.accountRepository());
        ArticleMainActivityMembers.injectFirebaseCustomLogger(articleMainActivity, appComponent.analyticsLogger());
        ArticleMainActivityMembers.injectTrackingContext(articleMainActivity, appComponent.trackingContext());
        // The one pipe fills both tracking fields, so the old and new field point at the same
        // instance.
        ArticleMainActivityMembers.injectTrackingContextV2(articleMainActivity, appComponent.trackingContext());
    }

    /**
     * MyLocalEditActivity has no injected members (its view model comes from the Hilt factory).
     */
    @Override
    public void injectMyLocalEditActivity(MyLocalEditActivity myLocalEditActivity) {
    }

    /**
     * MyNewsEditActivity has no injected members.
     */
    @Override
    public void injectMyNewsEditActivity(MyNewsEditActivity myNewsEditActivity) {
    }

    /**
     * The weather screen: the weather service and the stored location.
     */
    @Override
    public void inject(WeatherActivity weatherActivity) {
        // The weather service and the location store are both made new over the application for
        // each injection.
        WeatherMembersInjector.injectT(weatherActivity, SharedService.create(appComponent.application()));
        WeatherMembersInjector.injectU(weatherActivity, new WeatherLocationStore(appComponent.application()));
    }

    /**
     * The change-location screen: the weather service, the stored location and the place search
     * over the location service.
     */
    @Override
    public void inject(ChangeLocationActivity changeLocationActivity) {
        // The weather service and the location store are made as for the weather screen.
        ChangeLocationMembersInjector.injectX(changeLocationActivity, SharedService.create(appComponent.application()));
        ChangeLocationMembersInjector.injectY(changeLocationActivity, new WeatherLocationStore(appComponent.application()));
        // Each injection builds a new OkHttpClient, then a Retrofit over it, then the location
        // API, then the place search over that API, in this order.
        ChangeLocationMembersInjector.injectZ(changeLocationActivity, new WeatherLocationService(LocationApiProvider.provideLocationApi(
                RetrofitProvider.provideRetrofit(new OkHttpClient(), appComponent.application()))));
    }
}
