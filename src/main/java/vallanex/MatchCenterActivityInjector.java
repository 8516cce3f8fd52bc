/*
 * Implemented by AppInjectorComponent, giving it an inject method for MatchCenterActivity.
 */
package vallanex;

import com.sylavel.handset.MatchCenterActivity;

public interface MatchCenterActivityInjector {
    void injectMatchCenterActivity(MatchCenterActivity matchCenterActivity);
}
