package com.sylavel.handset.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.viewmodel.HomeViewModel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ArticleApi;
import app.handset.fragments.IndexFragmentInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import localservices.LocalServices;

/**
 * Top Stories over the local content service (the index pages: IndexFragmentTest). HomeFragment
 * joins the build with MainActivity; until then its test is skipped, so it and its injectors are
 * reached by name.
 * The fragment tests also wait for BaseApplication (Hilt's application component) in the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final List<String> ALL_STORIES = List.of("Council approves new tram line",
            "Library reopens after flood repairs", "State budget lifts school spending",
            "Home side wins the derby in extra time", "Cricket squad named for the summer tests",
            "Five summer salads for hot nights");

    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        services = LocalServices.start();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(RuntimeEnvironment.getApplication()), null);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void topStoriesShowsTheHomeRoutesStories() throws Exception {
        Class<?> homeClass;
        try {
            homeClass = Class.forName("com.sylavel.handset.fragment.HomeFragment");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("HomeFragment is not built yet", e);
            return;
        }
        Fragment home = (Fragment) homeClass.getConstructor().newInstance();
        assertTrue(shownStories(home, ALL_STORIES).containsAll(ALL_STORIES));
    }

    @Test
    public void theGamesBadgeIsWantedOnlyWhileTheConfigOffersTheVideoHub() {
        HomeViewModel model = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        model.onConfigLoaded(new Gson().fromJson("{\"hubCarouselSections\":[{\"slug\":\"watch\",\"title\":\"Watch\"}]}", AppConfig.class));
        assertEquals(Boolean.TRUE, ((kotlinx.coroutines.flow.StateFlow<?>) model.gamesBadgeFlow()).getValue());
        model.onConfigLoaded(new Gson().fromJson("{}", AppConfig.class));
        assertEquals(Boolean.FALSE, ((kotlinx.coroutines.flow.StateFlow<?>) model.gamesBadgeFlow()).getValue());
    }

    private static List<String> shownStories(Fragment fragment, List<String> expected) throws InterruptedException {
        // Hilt fragments read a flag from the application's component.
        Assume.assumeTrue("the app's BaseApplication is not the test application yet",
                RuntimeEnvironment.getApplication() instanceof GeneratedComponentManager);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        List<String> titles = new ArrayList<>();
        // The section pages may show their stories one after another.
        for (int i = 0; i < 250 && !titles.containsAll(expected); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            titles.clear();
            collectStories(fragment.requireView(), titles);
        }
        return titles;
    }

    /** The titles in the section pages' story lists. */
    private static void collectStories(View view, List<String> titles) {
        if (view instanceof TextView && view.getParent() instanceof LinearLayout
                && view.getParent().getParent() instanceof ScrollView) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectStories(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    /**
     * A host giving its fragments the component Hilt would: the view-model factories, and the
     * injectors of the fragments under test (logger and tracking fields left as they are but for
     * HomeFragment's, which it logs to).
     */
    public static class Host extends FragmentActivity implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            return (FragmentComponentManager.FragmentComponentBuilderEntryPoint & dagger.hilt.internal.GeneratedComponent) () -> new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    return (dagger.hilt.android.components.FragmentComponent) Proxy.newProxyInstance(
                            getClassLoader(), interfaces(), (proxy, method, args) -> {
                                if (method.getName().equals("getHiltInternalFactoryFactory")) {
                                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(RuntimeEnvironment.getApplication(), Collections.emptySet(), null);
                                }
                                if (args != null && args.length == 1) {
                                    inject(args[0]);
                                }
                                return null;
                            });
                }
            };
        }

        private Class<?>[] interfaces() {
            List<Class<?>> types = new ArrayList<>(List.of(dagger.hilt.android.components.FragmentComponent.class,
                    DefaultViewModelFactories.FragmentEntryPoint.class, IndexFragmentInjector.class, dagger.hilt.internal.GeneratedComponent.class,
                    app.handset.fragments.BaseFragment_GeneratedInjector.class));
            for (String name : new String[]{"app.handset.fragments.HomeFragmentInjector",
                    "app.handset.fragments.HomeSectionsFragment_GeneratedInjector"}) {
                try {
                    types.add(Class.forName(name));
                } catch (ClassNotFoundException notBuilt) {
                    // The home screen's injectors join the build with it.
                }
            }
            return types.toArray(new Class<?>[0]);
        }

        /** Gives HomeFragment, its section tabs and their section containers the app's logger and tracking pipe. */
        private static void inject(Object fragment) throws Exception {
            Class<?> logger = Class.forName("com.sylavel.handset.utils.AnalyticsLogger");
            Object log = logger.getConstructor(Class.forName("com.sylavel.handset.utils.CustomLogger"), auth.AccountRepository.class)
                    .newInstance(Class.forName("com.sylavel.handset.utils.TimberCustomLog").getConstructor().newInstance(),
                            new auth.AccountRepository(null));
            for (Field field : fragment.getClass().getFields()) {
                if (field.getType() == logger) {
                    field.set(fragment, log);
                } else if (field.getType() == tracking.TrackingContext.class) {
                    field.set(fragment, new tracking.TrackingContextImpl(kotlinx.coroutines.GlobalScope.INSTANCE,
                            event -> kotlin.Unit.INSTANCE, event -> kotlin.Unit.INSTANCE));
                }
            }
        }
    }
}
