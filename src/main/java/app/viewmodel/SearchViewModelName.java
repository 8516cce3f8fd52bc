package app.viewmodel;

/**
 * Holds the class name of the SearchViewModel.
 */
public abstract class SearchViewModelName {

    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.SearchViewModel";

    /**
     * The name of the ViewModel.
     */
    public static String getViewModelName() {
        // Passed to SearchViewModelKey when it resolves its key.
        return VIEW_MODEL_NAME;
    }
}
