/*
 * Returns a fixed string key naming a view model class.
 */
package app.viewmodel;

public abstract class LoginActivityViewModelName {
    public static String provide() {
        return "com.sylavel.handset.viewmodel.LoginActivityViewModel";
    }
}
