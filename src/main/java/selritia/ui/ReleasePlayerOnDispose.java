package selritia.ui;

import androidx.compose.runtime.j0_2;

/**
 * Releases the player when the effect leaves the composition.
 */
public final class ReleasePlayerOnDispose implements j0_2 {
    final androidx.media3.exoplayer.ExoPlayer player;

    public ReleasePlayerOnDispose(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        // After release the player cannot play again; a new composition builds a fresh one.
        this.player.release();
    }
}
