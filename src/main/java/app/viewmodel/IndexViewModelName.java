package app.viewmodel;

/**
 * Holds the class name of the IndexViewModel.
 */
public abstract class IndexViewModelName {

    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.IndexViewModel";

    /**
     * This is the class name of the IndexViewModel.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
