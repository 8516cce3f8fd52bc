package app.carousel;

import androidx.compose.runtime.j0_2;
import androidx.media3.common.p0_2;

public final class PlayerReleaseResult implements j0_2 {
	final androidx.media3.exoplayer.f_2 player;

	public PlayerReleaseResult(androidx.media3.exoplayer.f_2 player) {
		this.player = player;
	}

	/**
	 * A null player is allowed. A released Media3 player cannot be used again.
	 */
	@Override
	public void dispose() {
		p0_2 current = player;
		if (current != null) {
			current.release();
		}
	}
}
