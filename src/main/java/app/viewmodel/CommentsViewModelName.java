package app.viewmodel;

/**
 * Holds the class name of the CommentsViewModel.
 */
public abstract class CommentsViewModelName {

    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.CommentsViewModel";

    /**
     * The name of the ViewModel.
     */
    public static String getViewModelName() {
        // Passed to CommentsViewModelKey when it resolves its key.
        return VIEW_MODEL_NAME;
    }
}
