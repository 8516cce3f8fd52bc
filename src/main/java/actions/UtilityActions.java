package actions;

/**
 * Told when a carousel row comes into view or leaves it.
 */
public interface UtilityActions {

    void onVisibilityChanged(boolean isVisible);
}
