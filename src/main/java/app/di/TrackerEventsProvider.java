/*
 * Supplies the TrackingListener returned by AppModule.provideTrackerEvents for the application,
 * passed through ProvisionChecks.requireProvided and cast to TrackingListener.
 */
package app.di;

import android.app.Application;

import app.analytics.TrackingListener;
import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class TrackerEventsProvider implements ProvisionFactory {

    public static TrackingListener provideTrackerEvents(Application application) {
        return (TrackingListener) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideTrackerEvents(application));
    }
}
