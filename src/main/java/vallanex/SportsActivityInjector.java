/*
 * Implemented by AppInjectorComponent, giving it an inject method for SportsActivity.
 */
package vallanex;

import com.sylavel.handset.SportsActivity;

public interface SportsActivityInjector {
    void injectSportsActivity(SportsActivity sportsActivity);
}
