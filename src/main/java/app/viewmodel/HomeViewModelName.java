package app.viewmodel;

/**
 * Holds the class name of the HomeViewModel.
 */
public abstract class HomeViewModelName {

    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.HomeViewModel";

    /**
     * The name of the ViewModel.
     */
    public static String getViewModelName() {
        // Passed to HomeViewModelKey when it resolves its key.
        return VIEW_MODEL_NAME;
    }
}
