package app.util;

/**
 * The podcast player's playback state as the player reports it (Player.STATE_IDLE 1 to
 * Player.STATE_ENDED 4, in that order).
 */
public enum PlayerState {
    IDLE, BUFFERING, READY, ENDED;

    public static PlayerState of(int playbackState) {
        return values()[playbackState - 1];
    }
}
