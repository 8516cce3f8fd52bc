/*
 * Disposable effect for the card: when it runs, it captures the current player into a
 * PlayerReleaseResult, so the later release acts on that captured player. A player passed to the
 * card is therefore released with it and must not be reused after the card is disposed.
 */
package app.carousel;

import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.k0_2;

final class PlayerDisposableEffect extends kotlin.jvm.internal.Lambda implements q20.l_2 {
	final androidx.media3.exoplayer.ExoPlayer player;

	PlayerDisposableEffect(androidx.media3.exoplayer.ExoPlayer player) {
		super(1);
		this.player = player;
	}

	public final j0_2 effect(k0_2 effectScope) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
		androidx.media3.exoplayer.ExoPlayer current = player;
		return new PlayerReleaseResult(current);
	}

	@Override
	public Object invoke(Object o) {
		return effect((k0_2) o);
	}
}
