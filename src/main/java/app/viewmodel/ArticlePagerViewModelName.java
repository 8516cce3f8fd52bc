package app.viewmodel;

/**
 * Holds the class name of the ArticlePagerViewModel.
 */
public abstract class ArticlePagerViewModelName {
    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.ArticlePagerViewModel";

    /**
     * Passed to ArticlePagerViewModelKey when it resolves its key.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
