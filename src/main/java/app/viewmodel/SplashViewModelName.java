/*
 * Returns a fixed string key naming a view model class.
 */
package app.viewmodel;

public abstract class SplashViewModelName {
    public static String provide() {
        return "com.sylavel.handset.viewmodel.SplashViewModel";
    }
}
