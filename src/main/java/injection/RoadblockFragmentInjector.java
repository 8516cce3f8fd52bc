package injection;

import com.sylavel.handset.fragment.RoadblockFragment;

/**
 * Injection hook for RoadblockFragment; the fragment component implements it.
 */
public interface RoadblockFragmentInjector {
    void injectRoadblockFragment(RoadblockFragment roadblockFragment);
}
