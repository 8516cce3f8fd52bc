package app.viewmodel;

/**
 * Holds the class name of the VideoSnippetViewModel.
 */
public abstract class VideoSnippetViewModelName {

    /**
     * Passed to VideoSnippetViewModelKey when it resolves its key.
     */
    private static final String VIEW_MODEL_NAME = "com.sylavel.handset.viewmodel.VideoSnippetViewModel";

    /**
     * The name of the ViewModel.
     */
    public static String getViewModelName() {
        return VIEW_MODEL_NAME;
    }
}
