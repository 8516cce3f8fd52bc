/*
 * create builds one component from the application context, holding one instance of each shared
 * service. The data path runs from a Gson set up for frame params and screens, through
 * ScreensService, into the app and theater repositories. A theater calls
 * theaterSubcomponentBuilder().activity(...).build() and injects its activity. Then, for each
 * screen view, it calls screenSubcomponentBuilder().build().inject(view). Every theater
 * subcomponent shares the component's services but owns its own EventBus, and screen injectors add
 * no state of their own.
 */
package com.news.screens.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.news.metroreel.MEIntentHelper;
import com.news.metroreel.MERouter;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.frames.BodyFrame;
import com.news.screens.frames.FrameFactoryRegistry;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.ScreensService;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newscomau.app.frames.NACategoryFrame;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The frames framework's component, written as Dagger would generate it: one instance of each
 * service for the app, an event bus for each theater, the app's router, and the app's frames (body,
 * category, category header).
 */
public final class DaggerScreenKitComponent implements ScreenKitComponent {

    private final SKAppConfig appConfig;
    private final SchedulersProvider schedulersProvider = new SchedulersProvider();
    private final ColorStyleHelper colorStyleHelper = new ColorStyleHelper();
    private final ImageLoader imageLoader = new ImageLoader();
    private final TextScaleCycler textScaleCycler = new TextScaleCycler();
    private final RequestParamsBuilder requestParamsBuilder = new RequestParamsBuilder();
    private final TheaterScreensLoadConfig theaterScreensLoadConfig = new TheaterScreensLoadConfig();
    private final UserManager userManager = new UserManager();
    private final PaywallManager paywallManager = new PaywallManager();
    private final FrameInjector frameInjector = new FrameInjector();
    private final NetworkReceiver networkReceiver;
    /**
     * Factories are keyed by typeKey in a HashMap, so a later factory with the same key would
     * replace an earlier one; the view holder registry below lists the same three frame kinds.
     */
    private final FrameFactoryRegistry frameFactoryRegistry = new FrameFactoryRegistry(
            new BodyFrame.Factory(), new NACategoryFrame.Factory(), new NACategoryHeaderFrame.Factory());
    private final FrameViewHolderRegistry frameViewHolderRegistry = new FrameViewHolderRegistry(
            new BodyFrame.ViewHolderFactory(), new NACategoryFrame.ViewHolderFactory(),
            new NACategoryHeaderFrame.ViewHolderFactory());
    private final AppRepository appRepository;
    private final TheaterRepository theaterRepository;
    private final MERouter router;

    /**
     * Java runs field initializers before the constructor body, so frameFactoryRegistry already
     * exists when its params deserializer is registered below.
     */
    private DaggerScreenKitComponent(Context context) {
        appConfig = new SKAppConfig(context);
        networkReceiver = new NetworkReceiver(context);
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(FrameParams.class, frameFactoryRegistry.paramsDeserializer())
                // the app's theaters are collections, so are their screens
                .registerTypeAdapter(Screen.class, (InstanceCreator<Screen<?>>) type -> new CollectionScreen<>())
                .create();
        ScreensService service = new ScreensService(new OkHttpClient(),
                HttpUrl.get(context.getString(R.string.screens_api_url)), gson);
        appRepository = new AppRepository(service);
        theaterRepository = new TheaterRepository(service);
        router = new MERouter(new MEIntentHelper(context));
    }

    public static ScreenKitComponent create(Context context) {
        // The services built from this context keep the application context rather than the
        // caller's, which may be an activity.
        return new DaggerScreenKitComponent(context.getApplicationContext());
    }

    @Override
    public ScreenKitTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
        // Each call returns a fresh builder.
        return new TheaterBuilder();
    }

    private final class TheaterBuilder implements ScreenKitTheaterSubcomponent.Builder {
        @Override
        public ScreenKitTheaterSubcomponent.Builder activity(AppCompatActivity activity) {
            // The activity is accepted and dropped; nothing in the theater subcomponent depends on
            // it.
            return this;
        }

        @Override
        public ScreenKitTheaterSubcomponent build() {
            // Each build makes a new TheaterSubcomponent and therefore a new EventBus, so events
            // sent in one theater reach only that theater's observers.
            return new TheaterSubcomponent();
        }
    }

    private final class TheaterSubcomponent implements ScreenKitTheaterSubcomponent {
        private final EventBus eventBus = new EventBus();

        @Override
        public void inject(TheaterActivity activity) {
            // Apart from eventBus, every argument is the component-wide instance shared by all
            // theaters.
            TheaterActivity_MembersInjector.injectMembers(activity, appConfig, eventBus, colorStyleHelper,
                    router, imageLoader, schedulersProvider, textScaleCycler, appRepository,
                    theaterRepository, requestParamsBuilder, theaterScreensLoadConfig);
        }

        @Override
        public ScreenKitScreenSubcomponent.Builder screenSubcomponentBuilder() {
            // The Builder's single build method is satisfied by the inner class constructor, so
            // each build yields a new ScreenSubcomponent tied to this component.
            return ScreenSubcomponent::new;
        }
    }

    private final class ScreenSubcomponent implements ScreenKitScreenSubcomponent {
        @Override
        public void inject(BaseContainerView<?> view) {
            // Screen views receive the same component-wide services as the theater, but this
            // injector passes them no event bus.
            BaseContainerView_MembersInjector.injectMembers(view, schedulersProvider, userManager, paywallManager,
                    requestParamsBuilder, frameInjector, networkReceiver, appConfig, theaterRepository,
                    frameFactoryRegistry, frameViewHolderRegistry);
        }
    }
}
