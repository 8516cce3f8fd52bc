/*
 * Plays an animation component inside an article list row and shows its optional caption. Each
 * bind with a URL releases the row's previous ExoPlayer, creates a new one through PlayerHelper
 * and starts playback in the holder's PlayerView. The player belongs to the row, not the view
 * holder, and onHidden releases it when the row leaves the screen.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.json.Animation;

import player.PlayerHelper;

public final class AnimationRow extends ArticleRow {
    private final Context context;
    private final Animation animation;
    /**
     * Null until a bind that has a URL and a context; replaced on each such bind and released in
     * onHidden.
     */
    private ExoPlayer player;

    public AnimationRow(final Context context, final Animation mAnimation) {
        super(context, ComponentType.ANIMATION, R.layout.row_animation, /* styler = */ null);
        this.context = context;
        this.animation = mAnimation;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder viewHolder) {
        final AnimationViewHolder holder = (AnimationViewHolder) viewHolder;

        // Without a URL the current player is left as it is, and the caption below is still bound.
        final String url = this.animation.getUrl();
        if (url != null) {
            // Release the earlier player before creating a new one, so repeated binds of this row
            // don't keep several players alive.
            if (this.player != null) {
                this.player.release();
            }
            this.player = null;
            if (this.context != null) {
                this.player = PlayerHelper.create(context);
            }
            final ExoPlayer player = this.player;
            if (player != null) {
                PlayerHelper.play(holder.getPlayerView(), player, url);
            }
        }
        final String description = this.animation.getDescription();
        // isEmpty counts both null and "" as empty, so either one hides the caption; GONE also
        // removes its space from the layout.
        if (!TextUtils.isEmpty(description)) {
            holder.getCaption().setText(description);
            holder.getCaption().setVisibility(View.VISIBLE);
        } else {
            holder.getCaption().setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public static final class AnimationViewHolder extends RecyclerView.ViewHolder {

        private PlayerView playerView;
        private TextView caption;

        /**
         * Looks up the player and caption views once per holder, so binds only read the cached
         * references.
         */
        public AnimationViewHolder(final View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.videoView);
            this.playerView = (PlayerView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.animationCaptionText);
            this.caption = (TextView) findViewById2;
        }

        public final TextView getCaption() {
            return this.caption;
        }

        public final PlayerView getPlayerView() {
            return this.playerView;
        }
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(final View itemView) {
        return new AnimationViewHolder(itemView);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // The field is read into a local first, and the release happens after the superclass has
        // handled hiding.
        final ExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
    }
}
