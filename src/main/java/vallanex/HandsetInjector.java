/*
 * Implemented by AppInjectorComponent; injectHandsetActivity injects fields into a
 * BaseChannelActivity.
 */
package vallanex;

import com.sylavel.handset.BaseChannelActivity;

public interface HandsetInjector {
    void injectHandsetActivity(BaseChannelActivity baseChannelActivity);
}
