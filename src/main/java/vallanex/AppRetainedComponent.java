/*
 * Holds the application component and one lifecycle object for an activity's retained scope, and
 * builds activity components on request. The builder must be given the activity before build();
 * otherwise the component is created with a null activity.
 */
package vallanex;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/**
 * The retained component, written by hand in place of the one Hilt would generate: one per
 * activity across configuration changes, building that activity's AppActivityComponent.
 */
public final class AppRetainedComponent extends AppInjectorBase {
    private final AppComponent appComponent;
    /**
     * Created once per retained component; every call to getActivityRetainedLifecycle returns this
     * same instance.
     */
    private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    AppRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call. Each build() makes a new AppActivityComponent sharing this
        // component's application component.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new AppActivityComponent(appComponent, activity);
            }
        };
    }
}
