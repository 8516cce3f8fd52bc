package app.viewmodel;

/**
 * Holds the class name of the WeatherViewModel.
 */
public abstract class WeatherViewModelName {

    /**
     * The name of the ViewModel.
     */
    private static final String VIEW_MODEL_NAME =
            "com.sylavel.handset.viewmodel.WeatherViewModel";

    /**
     * Passed to WeatherViewModelKey when it resolves its key.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
