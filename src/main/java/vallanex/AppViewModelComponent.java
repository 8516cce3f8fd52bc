/*
 * Supplies the constructors of the app's view models, keyed by class name, for one view-model
 * creation. The SavedStateHandle given to the builder is stored and captured by the providers that
 * need saved state or screen arguments. getHiltViewModelMap builds a new map of lambdas on each
 * call. Nothing is constructed until a provider's get() runs, and each get() builds new
 * repositories, trackers and helpers, taking only the shared application-level objects from the
 * application component.
 */
package vallanex;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ads.AdsWebViewManager;

import app.viewmodel.FixtureViewModel;

import app.di.LocationApiProvider;
import app.location.LocationRepository;
import app.di.LocationInfoApiProvider;
import app.di.LocationRepositoryProvider;
import app.di.RetrofitProvider;
import app.videos.player.VideoAdConfig;
import app.viewmodel.LocationsInfoViewModelName;
import app.viewmodel.WeatherViewModelKey;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.commonui.viewmodels.CustomWebViewViewModel;
import com.sylavel.handset.videohub.viewmodels.VideoHubSubIndexViewModel;
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel;
import com.sylavel.handset.viewmodel.LiveCoverageViewModel;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;
import com.sylavel.handset.viewmodel.EditMyNewsViewModel;
import com.sylavel.handset.viewmodel.LocationsInfoViewModel;
import com.sylavel.handset.viewmodel.MainActivityViewModel;
import com.sylavel.handset.viewmodel.MyNewsViewModel;
import com.sylavel.handset.viewmodel.SectionHolderViewModel;
import com.sylavel.handset.viewmodel.WeatherViewModel;
import com.sylavel.handset.utils.MenuStorage;
import com.sylavel.handset.viewmodel.MenuViewModel;
import com.sylavel.torvitec.repository.FapiRepository;
import com.sylavel.torvitec.repository.RecipeAnalytics;
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;
import com.sylavel.torvitec.viewmodel.SearchResultViewModel;
import com.sylavel.videos.util.UriCodec;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;
import com.sylavel.videos.viewmodels.VerticalVideoViewModel;
import com.sylavel.videos.viewmodels.VideoListActivityViewModel;
import com.sylavel.videos.viewmodels.VideoSettingsViewModel;

import comments.CommentRepository;

import content.SectionVideoSource;

import java.util.Arrays;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import repository.WeatherRepository;

import retrofit2.Retrofit;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import torvitec.utils.ArticleSource;

import tracking.VideoCommentsHelper;
import tracking.VideoEventTracker;

import utils.AppInfo;

import weather.WeatherLocationStore;

/**
 * The view-model component, written by hand in place of the one Hilt would generate: one per view
 * model created, holding that view model's SavedStateHandle. Its map gives, by class name, the
 * providers of the view models that take constructor arguments; HiltViewModelFactory creates those
 * from it and leaves every other view model to the default factory.
 */
public final class AppViewModelComponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The map's keys: the view models the activity and fragment factories send to this component.
     */
    static final Set<String> KEYS = new HashSet<>(Arrays.asList(RecipeIndexViewModel.class.getName(),
            CustomWebViewViewModel.class.getName(), SingleVideoPlayerConfigViewModel.class.getName(),
            VideoListActivityViewModel.class.getName(), VideoSettingsViewModel.class.getName(),
            MainActivityViewModel.class.getName(), LiveCoverageViewModel.class.getName(),
            SearchResultViewModel.class.getName(), VideoHubSubIndexViewModel.class.getName(),
            WatchScreenViewModel.class.getName(), EditMyLocalViewModel.class.getName(),
            SectionHolderViewModel.class.getName(), MyNewsViewModel.class.getName(), EditMyNewsViewModel.class.getName(),
            MenuViewModel.class.getName(), VerticalVideoViewModel.class.getName(), FixtureViewModel.class.getName(),
            LocationsInfoViewModelName.provide(), WeatherViewModelKey.getViewModelKey()));

    /**
     * Source of the shared application-level objects: the account repository, feature flags, video
     * player config, preferences and tracking context.
     */
    private final AppComponent appComponent;
    /**
     * Captured by several providers below; the fixture provider reads its two keys from it when
     * get() runs, not when the map is built.
     */
    private final SavedStateHandle savedStateHandle;

    AppViewModelComponent(AppComponent appComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The recipe index has no gallery filter bound, so it searches the whole gallery.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Looked up once per map; every lambda captures this same application instance.
        Application app = appComponent.application();
        // A fresh map on each call, so providers are never shared between view-model creations.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Each get() builds a new FapiRepository, ArticleSource and AppInfo, reading the site name
        // from string resources at that moment.
        map.put(RecipeIndexViewModel.class.getName(), () -> new RecipeIndexViewModel(new FapiRepository(app),
                new AppInfo(app.getString(R.string.analytics_site_name)), new ArticleSource(app), app, null,
                new RecipeAnalytics()));
        // Same repository and site name as the recipe index, but without the article source,
        // application or gallery arguments.
        map.put(SearchResultViewModel.class.getName(), () -> new SearchResultViewModel(new FapiRepository(app),
                new AppInfo(app.getString(R.string.analytics_site_name)), new RecipeAnalytics()));
        map.put(CustomWebViewViewModel.class.getName(), () -> new CustomWebViewViewModel(new AdsWebViewManager()));
        // The ad config object is resolved with getConfig() before it is passed on. The player
        // config and preferences are the application's shared ones, and the event tracker is new.
        map.put(SingleVideoPlayerConfigViewModel.class.getName(), () -> new SingleVideoPlayerConfigViewModel(
                new VideoAdConfig.Default(app).getConfig(), appComponent.videoPlayerConfig(),
                appComponent.videoPreferences(), new VideoEventTracker(appComponent.trackingContext())));
        // The saved state handle comes first, then a new URI codec, video source and comments
        // helper, and finally the shared video preferences.
        map.put(VideoListActivityViewModel.class.getName(), () -> new VideoListActivityViewModel(savedStateHandle,
                new UriCodec(), new SectionVideoSource(app),
                new VideoCommentsHelper(app, appComponent.accountRepository(), appComponent.featureFlags()),
                appComponent.videoPreferences()));
        map.put(VideoSettingsViewModel.class.getName(), () -> new VideoSettingsViewModel(appComponent.videoPreferences()));
        map.put(MainActivityViewModel.class.getName(), () -> new MainActivityViewModel(app, appComponent.accountRepository()));
        // The comment repository is pointed at the comment-count URL held in string resources.
        map.put(LiveCoverageViewModel.class.getName(), () -> new LiveCoverageViewModel(
                new CommentRepository(app.getString(R.string.comment_count_url))));
        // These view models take the stored handle alongside the application.
        map.put(VideoHubSubIndexViewModel.class.getName(), () -> new VideoHubSubIndexViewModel(app, savedStateHandle));
        map.put(WatchScreenViewModel.class.getName(), () -> new WatchScreenViewModel(app, appComponent.trackingContext()));
        map.put(MenuViewModel.class.getName(), () -> new MenuViewModel(app, savedStateHandle));
        // The match centre's fixture: the match and sport its activity was started for.
        map.put(FixtureViewModel.class.getName(), () -> new FixtureViewModel(savedStateHandle.get("extra_fixture_id"),
                savedStateHandle.get("extra_sport"), app.getString(R.string.scores_apikey)));
        // Each of the two location view models gets its own repository, and so its own HTTP client
        // and Retrofit.
        map.put(EditMyLocalViewModel.class.getName(), () -> new EditMyLocalViewModel(locationRepository(app)));
        map.put(LocationsInfoViewModel.class.getName(), () -> new LocationsInfoViewModel(locationRepository(app)));
        map.put(SectionHolderViewModel.class.getName(), () -> new SectionHolderViewModel(new MenuStorage(app)));
        map.put(MyNewsViewModel.class.getName(), () -> new MyNewsViewModel(app));
        map.put(EditMyNewsViewModel.class.getName(), () -> new EditMyNewsViewModel(app));
        map.put(VerticalVideoViewModel.class.getName(), () -> new VerticalVideoViewModel(savedStateHandle,
                new VideoCommentsHelper(app, appComponent.accountRepository(), appComponent.featureFlags())));
        // The weather of the stored location, for the home feed's weather block.
        map.put(WeatherViewModelKey.getViewModelKey(), () -> new WeatherViewModel(new WeatherRepository(app), new WeatherLocationStore(app)));
        // The caller picks one provider by class name, so entries it does not ask for are never
        // constructed.
        return map;
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, creates both APIs from that one
     * Retrofit, and combines them into a repository. Nothing is cached between calls.
     */
    private static LocationRepository locationRepository(Application app) {
        Retrofit retrofit = RetrofitProvider.provideRetrofit(new OkHttpClient(), app);
        return LocationRepositoryProvider.provideLocationRepository(LocationApiProvider.provideLocationApi(retrofit),
                LocationInfoApiProvider.provideLocationInfoApi(retrofit));
    }

    /**
     * Collects the handle and builds the component. savedStateHandle() returns this builder so the
     * calls can be chained; if it is skipped, build() passes a null handle.
     */
    static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandle savedStateHandle;

        Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build() makes a new component that shares the application component and takes
            // the handle set last.
            return new AppViewModelComponent(appComponent, savedStateHandle);
        }
    }
}
