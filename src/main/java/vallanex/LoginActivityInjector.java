/*
 * Implemented by AppInjectorComponent, giving it an inject method for LoginActivity.
 */
package vallanex;

import com.sylavel.handset.LoginActivity;

public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
