package vallanex;

import android.app.Application;

import com.sylavel.handset.BaseApplication;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

import tracking.TrackingContext;
import tracking.TrackingContextImpl;

/**
 * The application component, written by hand in place of the one Hilt would generate. It lives as
 * long as the application and builds one AppRetainedComponent per activity that survives
 * configuration changes.
 */
public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        BaseApplicationInjector, GeneratedComponent {
    private final Application application;
    private volatile TrackingContext trackingContext;

    public AppComponent(Application application) {
        this.application = application;
    }

    Application application() {
        return application;
    }

    /**
     * The app's one analytics pipe, made on first use: AnalyticsModule's event tracker with no
     * listener yet, so plain events and overflowing interaction events are dropped.
     */
    TrackingContext trackingContext() {
        if (trackingContext == null) {
            synchronized (this) {
                if (trackingContext == null) {
                    trackingContext = new TrackingContextImpl(CoroutineScopeKt.MainScope(), event -> Unit.INSTANCE,
                            event -> Unit.INSTANCE);
                }
            }
        }
        return trackingContext;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new AppRetainedComponent(this);
    }

    /**
     * BaseApplication has no injected members.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }
}
