/*
 * Builds the Android PlayerView for the video box. create hands the view, player and URL to
 * PlayerHelper.play, then attaches the player and hides the controller. It sets layout params -1,
 * -2 (match-parent width, wrap-content height) and resize mode 1, fixed width in media3's
 * AspectRatioFrameLayout.
 */
package app.carousel;

import android.content.Context;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import player.PlayerHelper;

final class PlayerViewFactory extends kotlin.jvm.internal.Lambda implements q20.l_2 {
	final androidx.media3.exoplayer.ExoPlayer player;
	final String videoUrl;

	PlayerViewFactory(androidx.media3.exoplayer.ExoPlayer player, String videoUrl) {
		super(1);
		this.player = player;
		this.videoUrl = videoUrl;
	}

	public final PlayerView create(Context context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		PlayerView view = new PlayerView(context);
		androidx.media3.exoplayer.ExoPlayer currentPlayer = player;
		String url = videoUrl;
		// The "" fallback is never reached from CarouselImageContent, which builds this factory
		// only when videoUrl is non-null.
		PlayerHelper.play(view, currentPlayer, url == null ? "" : url);
		view.setPlayer(currentPlayer);
		view.setUseController(false);
		view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
		view.setResizeMode(1);
		return view;
	}

	@Override
	public Object invoke(Object o) {
		return create((Context) o);
	}
}
