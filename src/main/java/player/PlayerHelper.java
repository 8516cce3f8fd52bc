package player;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * The players of the article's animations: short clips that play silently on a loop in place of
 * a still image.
 */
public final class PlayerHelper {
    private PlayerHelper() {
    }

    /** A muted player that repeats its clip. */
    public static ExoPlayer create(Context context) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        player.setVolume(0f);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        return player;
    }

    /** Shows the player in the view and starts the clip at url; a null player or url plays nothing. */
    public static void play(PlayerView view, ExoPlayer player, String url) {
        if (player == null || url == null) {
            return;
        }
        view.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
    }
}
