package app.viewmodel;

/**
 * Holds the class name of the AppConfigCarousalViewModel.
 */
public abstract class AppConfigCarousalViewModelName {

    /**
     * Passed to AppConfigCarousalViewModelKey when it resolves its key.
     */
    private static final String VIEW_MODEL_NAME = "com.sylavel.handset.viewmodel.AppConfigCarousalViewModel";

    /**
     * Returns the ViewModel name.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
