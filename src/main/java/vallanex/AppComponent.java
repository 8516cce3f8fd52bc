package vallanex;

import android.app.Application;

import com.sylavel.handset.BaseApplication;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component, written by hand in place of the one Hilt would generate. It lives as
 * long as the application and builds one AppRetainedComponent per activity that survives
 * configuration changes.
 */
public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        BaseApplicationInjector, GeneratedComponent {
    private final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    Application application() {
        return application;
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
