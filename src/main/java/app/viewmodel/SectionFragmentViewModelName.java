package app.viewmodel;

/**
 * Holds the class name of the SectionFragmentViewModel.
 */
public abstract class SectionFragmentViewModelName {

    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.SectionFragmentViewModel";

    /**
     * This is the class name of the SectionFragmentViewModel.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
