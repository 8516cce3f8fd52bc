package app.viewmodel;

/**
 * Enum representing possible swipe directions in a UI, used to indicate the direction
 * in which the user has swiped on a screen or view.
 */
public enum SwipeDirection {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal values.
     */
    UP,
    DOWN,
    DEFAULT
}
