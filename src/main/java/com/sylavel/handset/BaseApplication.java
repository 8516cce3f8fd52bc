package com.sylavel.handset;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.analytics.TrackingManager;
import app.config.AccountManager;

import com.news.receipt.ReceiptService;
import com.news.screens.di.DaggerScreenKitComponent;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.ScreenKitComponent;
import com.sylavel.newscomau.app.NAApp;
import com.sylavel.newscomau.app.di.DaggerNAComponent;
import com.sylavel.newscomau.app.di.NAComponent;
import com.news.receipt.utils.SubscriptionStatus;
import com.news.receipt.utils.SubscriptionStatusListener;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.services.AppServices;
import com.sylavel.handset.services.Services;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.EntitlementStore;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ft.EmptyState;
import ft.ErrorState2;
import ft.FeatureState;
import ft.LoadingState;
import ft.ReadyState;

import hilt.ComponentManagerProvider;

import vallanex.AppComponent;
import vallanex.BaseApplicationInjector;
import vallanex.PushSetup;

/**
 * The application. It holds the Hilt application component, the receipt service and the
 * entitlement it reports, and sets up push messages.
 *
 * Entitlement starts as LoadingState and follows the receipt service's subscription results:
 * a subscription (connected to an account or not) is ReadyState, anything else EmptyState.
 */
public class BaseApplication extends Application implements ComponentManagerProvider, SubscriptionStatusListener, HasScreenKitComponent, NAApp {

    private static BaseApplication instance;

    /** The title of the bottom tab last chosen in MainActivity. */
    public static String selectedTabTitle;

    /** The frames framework's component, made when a theater first asks for it. */
    private ScreenKitComponent screenKitComponent;

    /** The component of the app's own frames, made when a frame first asks for it. */
    private NAComponent naComponent;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(BaseApplication.this));

    public final MutableLiveData<FeatureState> featureState = new MutableLiveData<>(LoadingState.INSTANCE);
    public final EntitlementProvider entitlementProvider =
            () -> (FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue();

    /** The analytics service behind the tracking pipe, set going at start. */
    public TrackingManager trackingManager;

    /** Sign-in state: who is signed in, read from the stored credentials. */
    public Services services;
    public AppServices appServices;

    /** Set to null to reset it: a new one is built when it is next read. */
    private ReceiptService receiptService;
    public ReceiptService subscriptionManager;
    /** The product id of the plan last chosen on the subscribe screen. */
    public String sku;

    /** Set once a screen has opened in this process, so a link opened later is no cold start. */
    public boolean launched;
    public boolean mainActivityCreated;
    /** True while no activity of the app is started. */
    public boolean appInBackground = true;
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ((BaseApplicationInjector) generatedComponent()).injectBaseApplication(this);
        registerActivityLifecycleCallbacks(new VisibilityCallbacks());

        services = new Services(this);
        appServices = new AppServices(services);

        subscriptionManager = getReceiptService();
        AccountManager.getInstance(this);
        PushSetup.INSTANCE.init(this, !isLive());

    }

    public ReceiptService getReceiptService() {
        if (receiptService == null) {
            receiptService = new ReceiptService(this);
            receiptService.addSubscriptionListener(this);
        }
        return receiptService;
    }

    public void setReceiptService(ReceiptService receiptService) {
        if (this.receiptService != null) {
            this.receiptService.removeSubscriptionListener(this);
        }
        this.receiptService = receiptService;
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onSubscriptionResult(SubscriptionStatus status) {
        // A purchase not yet tied to an account is ErrorState2: entitled, and the subscribe screen connects it.
        FeatureState state = status == SubscriptionStatus.SUBSCRIBED_CONNECTED ? ReadyState.INSTANCE
                : status == SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED ? ErrorState2.INSTANCE : EmptyState.INSTANCE;
        EntitlementStore.instance.setEntitlementStatus(state);
        featureState.postValue(state);
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static boolean isTablet() {
        return instance.getResources().getBoolean(R.bool.is_tablet);
    }

    public static String getDeviceType() {
        return isTablet() ? "tablet" : "phone";
    }

    public static boolean isDarkMode() {
        return (instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Sections open as the index screen rather than the story list. */
    public static boolean isIndexEnabled() {
        return instance.getResources().getBoolean(R.bool.index_enabled);
    }

    /** Sections with subsections open their index page rather than the first tab's story list. */
    public static boolean isIndexPageEnabled() {
        return instance.getResources().getBoolean(R.bool.index_page_enabled);
    }

    public static boolean isRecipeBannerDisabled() {
        return instance.getResources().getBoolean(R.bool.recipe_banner_disabled);
    }

    /** The chosen back end (AppPreferences.getEnvMode): prod, sit or uat. */
    public static String environment() {
        return instance.getResources().getStringArray(R.array.base_domain_suffix)[AppPreferences.getEnvMode(instance)];
    }

    public static boolean isLive() {
        return AppPreferences.getEnvMode(instance) == 0;
    }

    private final class VisibilityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            appInBackground = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            appInBackground = startedActivities == 0;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    @Override
    public ScreenKitComponent getScreenKitComponent() {
        if (screenKitComponent == null) {
            screenKitComponent = DaggerScreenKitComponent.create(this);
        }
        return screenKitComponent;
    }

    @Override
    public NAComponent getNaComponent() {
        if (naComponent == null) {
            naComponent = DaggerNAComponent.create(this);
        }
        return naComponent;
    }
}
