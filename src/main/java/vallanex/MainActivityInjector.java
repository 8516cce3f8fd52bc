/*
 * Implemented by AppInjectorComponent, giving it an inject method for MainActivity.
 */
package vallanex;

import com.sylavel.handset.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
