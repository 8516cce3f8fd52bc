package app.viewmodel;

/**
 * Returns one fixed fully qualified view model class name string.
 */
public abstract class UtilityViewModelName {
    public static String className() {
        return "com.sylavel.handset.viewmodel.UtilityViewModel";
    }
}
