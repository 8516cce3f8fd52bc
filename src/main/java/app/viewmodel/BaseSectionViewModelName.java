package app.viewmodel;

/**
 * Holds the class name of the BaseSectionViewModel.
 */
public abstract class BaseSectionViewModelName {

    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.BaseSectionViewModel";

    /**
     * Passed to BaseSectionViewModelKey when it resolves its key.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
