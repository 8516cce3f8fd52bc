package app.viewmodel;

/**
 * Holds the class name of the SectionActivityViewModel.
 */
public abstract class SectionActivityViewModelName {

    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.SectionActivityViewModel";

    /**
     * Passed to SectionActivityViewModelKey when it resolves its key.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
