/*
 * Shows the current episode in a horizontal strip built in code: artwork, a title that stretches,
 * a play/pause button and a close button. show reads the player, current item and artwork from the
 * PlaybackService and sets each view from them. The play/pause button flips the player's
 * play-when-ready flag and then calls show again so the icon follows. Closing is left to the
 * caller through setOnCloseListener.
 */
package com.sylavel.handset.podcast.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.sylavel.handset.podcast.ui.service.PlaybackService;

/**
 * The strip above the bottom bar for the episode now playing: artwork, title, play/pause and close.
 */
public class MiniPlayerView extends LinearLayout {
    private final ImageView artwork;
    private final TextView title;
    private final ImageButton playPause;
    private final ImageButton close;

    public MiniPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        artwork = new ImageView(context);
        title = new TextView(context);
        playPause = new ImageButton(context);
        close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(artwork);
        // Width 0 with weight 1 gives the title all the space the other three views leave, so the
        // buttons sit at the end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(playPause);
        addView(close);
    }

    /** Shows the service's episode; the play/pause button drives its player. */
    public void show(PlaybackService service) {
        Player player = service.getPlayer();
        MediaItem item = service.getCurrentItem();
        title.setText(item != null ? item.mediaMetadata.title : null);
        artwork.setImageBitmap(service.getArtwork());
        // The pause icon shows while play-when-ready is true, and the play icon shows while it is
        // false.
        playPause.setImageResource(player.getPlayWhenReady() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // Each call to show replaces this listener, and the listener holds the player read in that
        // call.
        playPause.setOnClickListener(v -> {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            // Calling show again redraws the icon for the new state and sets the listener once
            // more.
            show(service);
        });
    }

    public void setOnCloseListener(OnClickListener listener) {
        close.setOnClickListener(listener);
    }
}
