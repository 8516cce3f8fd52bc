/*
 * Dispose result that calls release() on the captured player; with a null player, the
 * CarousalNewsItem default, dispose does nothing.
 */
package app.carousel;

import androidx.compose.runtime.j0_2;
import androidx.media3.common.Player;

public final class PlayerReleaseResult implements j0_2 {
	final androidx.media3.exoplayer.ExoPlayer player;

	public PlayerReleaseResult(androidx.media3.exoplayer.ExoPlayer player) {
		this.player = player;
	}

	@Override
	public void dispose() {
		Player current = player;
		if (current != null) {
			current.release();
		}
	}
}
