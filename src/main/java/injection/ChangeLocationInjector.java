/*
 * Declares a single operation that fills the dependencies of a ChangeLocationActivity.
 */
package injection;

import com.sylavel.handset.weather.ChangeLocationActivity;

public interface ChangeLocationInjector {
    void inject(ChangeLocationActivity changeLocationActivity);
}
