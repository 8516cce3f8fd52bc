package app.viewmodel;

/**
 * Provides the resolved key of the Id5ManagerViewModel.
 */
public abstract class Id5ManagerViewModelKey implements cz.c_2 {

    /**
     * Returns the resolved ViewModel key.
     */
    public static String getViewModelKey() {
        // The value from cz.b_2.c is cast, so it must be a String.
        return (String) cz.b_2.c(Id5ManagerViewModelName.getViewModelName());
    }
}
