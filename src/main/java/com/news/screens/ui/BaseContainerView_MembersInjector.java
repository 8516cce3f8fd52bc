/*
 * Copies the given services straight into a theater page view's fields, which stay unset until
 * this runs. Every view gets the scheduler, user, paywall, params, frame injector, network and
 * config fields. Only a ScreenView also gets the theater repository and both frame registries; for
 * any other view those three arguments are ignored. Because the fields are assigned directly, they
 * must stay reachable from this class.
 */
package com.news.screens.ui;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameFactoryRegistry;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.user.UserManager;

/** Sets the injected fields of a theater's page views (what Dagger would generate). */
public final class BaseContainerView_MembersInjector {
    /**
     * Used only through its static method and never instantiated.
     */
    private BaseContainerView_MembersInjector() {
    }

    public static void injectMembers(BaseContainerView<?> view, SchedulersProvider schedulersProvider,
                                     UserManager userManager, PaywallManager paywallManager,
                                     RequestParamsBuilder requestParamsBuilder, FrameInjector frameInjector,
                                     NetworkReceiver networkReceiver, SKAppConfig appConfig,
                                     TheaterRepository theaterRepository, FrameFactoryRegistry frameFactoryRegistry,
                                     FrameViewHolderRegistry frameViewHolderRegistry) {
        view.schedulersProvider = schedulersProvider;
        view.userManager = userManager;
        view.paywallManager = paywallManager;
        view.requestParamsBuilder = requestParamsBuilder;
        view.frameInjector = frameInjector;
        view.networkReceiver = networkReceiver;
        view.appConfig = appConfig;
        // The cast is guarded, so a container that is not a ScreenView can be passed in.
        if (view instanceof ScreenView) {
            ScreenView screenView = (ScreenView) view;
            screenView.theaterRepository = theaterRepository;
            screenView.frameFactoryRegistry = frameFactoryRegistry;
            screenView.frameViewHolderRegistry = frameViewHolderRegistry;
        }
    }
}
