package app.preference;

/**
 * No preferences loaded or set yet.
 */
public final class PreferenceIdle extends PreferenceEvent {
    public static final PreferenceIdle INSTANCE = new PreferenceIdle();

    private PreferenceIdle() {
        super(null);
    }
}
