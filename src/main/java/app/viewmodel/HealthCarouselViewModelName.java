package app.viewmodel;

/**
 * Holds the class name of the HealthCarouselViewModel.
 */
public abstract class HealthCarouselViewModelName {
    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.HealthCarouselViewModel";

    /**
     * Passed to HealthCarouselViewModelKey when it resolves its key.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
