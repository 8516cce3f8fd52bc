/*
 * Declares the single method through which fields of a BaseApplication are injected.
 */
package vallanex;

import com.sylavel.handset.BaseApplication;

public interface BaseApplicationInjector {
    void injectBaseApplication(BaseApplication baseApplication);
}
