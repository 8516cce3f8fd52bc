package app.viewmodel;

/**
 * Holds the class name of the AppConfigFeaturedCarouselViewModel.
 */
public abstract class AppConfigFeaturedCarouselViewModelName {

    /**
     * Passed to AppConfigFeaturedCarouselViewModelKey when it resolves its key.
     */
    private static final String VIEW_MODEL_NAME = "com.sylavel.handset.viewmodel.AppConfigFeaturedCarouselViewModel";

    /**
     * Returns the ViewModel name.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
