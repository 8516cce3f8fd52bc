/*
 * Implemented by AppInjectorComponent, giving it an inject method for SplashScreenActivity.
 */
package vallanex;

import com.sylavel.handset.SplashScreenActivity;

public interface SplashScreenActivityInjector {
    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
