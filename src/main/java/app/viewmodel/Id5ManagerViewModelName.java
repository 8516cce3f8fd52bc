package app.viewmodel;

/**
 * Holds the class name of the Id5ManagerViewModel.
 */
public abstract class Id5ManagerViewModelName {

    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.Id5ManagerViewModel";

    /**
     * Passed to Id5ManagerViewModelKey when it resolves its key.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
