package app.viewmodel;

/**
 * Holds the class name of the HomeSectionHolderViewModel.
 */
public abstract class HomeSectionHolderViewModelName {

    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.HomeSectionHolderViewModel";

    /**
     * Passed to HomeSectionHolderViewModelKey when it resolves its key.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
