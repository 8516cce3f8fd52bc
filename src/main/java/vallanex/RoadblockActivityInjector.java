/*
 * Implemented by AppInjectorComponent, giving it an inject method for RoadblockActivity.
 */
package vallanex;

import com.sylavel.handset.RoadblockActivity;

public interface RoadblockActivityInjector {
    void injectRoadblockActivity(RoadblockActivity roadblockActivity);
}
