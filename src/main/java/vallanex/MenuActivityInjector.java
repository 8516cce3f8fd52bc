/*
 * Implemented by AppInjectorComponent, giving it an inject method for MenuActivity.
 */
package vallanex;

import com.sylavel.handset.MenuActivity;

public interface MenuActivityInjector {
    void injectMenuActivity(MenuActivity menuActivity);
}
