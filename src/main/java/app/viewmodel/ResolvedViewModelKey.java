package app.viewmodel;

/**
 * Provides the resolved ViewModel key.
 */
public abstract class ResolvedViewModelKey implements cz.c_2 {
    /**
     * Returns the resolved ViewModel key.
     *
     * @return The resolved ViewModel key
     */
    public static String getKey() {
        // Uses the MyNewsViewModel name, and the result must be a String.
        return (String) cz.b_2.c(MyNewsViewModelName.className());
    }
}
