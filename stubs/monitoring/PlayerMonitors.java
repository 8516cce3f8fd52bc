// Stand-in for a playback-quality monitoring SDK (not served by any registry): the monitors a
// player's engine is attached to. None reports anywhere here.
package monitoring;

import com.sylavel.videos.util.ExoPlayerAdapter;

public final class PlayerMonitors {
    private static final PlayerMonitors INSTANCE = new PlayerMonitors();

    public static PlayerMonitors get() {
        return INSTANCE;
    }

    public void attach(ExoPlayerAdapter player) {
    }
}
