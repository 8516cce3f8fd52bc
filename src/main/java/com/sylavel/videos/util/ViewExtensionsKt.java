/*
 * Static helpers for views and the video player. They reach the ExoPlayer behind a Brightcove
 * view, test strings, load images with Glide, and switch enabled state or visibility. None of them
 * keep state; each acts on the object passed in.
 */
package com.sylavel.videos.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.sylavel.videos.R;

public abstract class ViewExtensionsKt {
    public static final ExoPlayer getExoPlayer(BaseVideoView videoView) {
        VideoDisplayComponent videoDisplay = videoView.getVideoDisplay();
        // Gives null when the view's display is not the ExoPlayer-backed component, so callers
        // must handle a missing player.
        ExoPlayerVideoDisplayComponent exoDisplay = videoDisplay instanceof ExoPlayerVideoDisplayComponent ? (ExoPlayerVideoDisplayComponent) videoDisplay : null;
        return exoDisplay != null ? exoDisplay.getExoPlayer() : null;
    }

    public static final boolean isVerticalOriginalSource(String originalSource, Context context) {
        String masterHeadSource = context.getString(R.string.vertical_video_original_source_master_head);
        // A null source returns false without reading the match result. The compared text comes
        // from a string resource, so it can differ by locale.
        return originalSource != null ? z20.o_2.O(originalSource, masterHeadSource, true) : false;
    }

    public static final boolean isHttpUrl(String url) {
        // Null is rejected before URLUtil is called. The URL must pass URLUtil's validity check
        // and also at least one of the two further checks with the http and https prefixes.
        return url != null && URLUtil.isValidUrl(url)
                && (z20.o_2.L(url, "http://", false, 2, null) || z20.o_2.L(url, "https://", false, 2, null));
    }

    public static final void loadImage(ImageView imageView, String url, int placeHolderResID, int loadingError) {
        // Caches both source and transformed images on disk, cross-fades the result in, and
        // center-crops it to the view. The placeholder shows during loading, and the error
        // drawable shows if loading fails.
        Glide.with(imageView.getContext()).load(url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).centerCrop().placeholder(placeHolderResID).error(loadingError).into(imageView);
    }

    /**
     * Kotlin default-argument bridge; both drawables default to the image load error drawable.
     */
    public static void loadImage$default(ImageView imageView, String url, int placeHolderResID, int loadingError,
            int mask, Object marker) {
        // Bit 2 of the mask stands for the placeholder argument and bit 4 for the error argument.
        // A mask of 6 replaces both with the error drawable.
        loadImage(imageView, url, (mask & 2) != 0 ? R.drawable.image_load_error : placeHolderResID,
                (mask & 4) != 0 ? R.drawable.image_load_error : loadingError);
    }

    /**
     * Enables or disables a [ViewGroup] and all of its children recursively.
     * Also adjusts alpha to visually indicate state change.
     *
     * @param enabled Whether to enable the views or not.
     */
    public static final void setEnabledRecursive(ViewGroup group, boolean enabled) {
        group.setEnabled(enabled);
        // Only groups get the dimmed alpha. Since a parent's alpha multiplies into its children, a
        // disabled group nested in another shows at 0.4 × 0.4 = 0.16.
        group.setAlpha(enabled ? 1.0f : 0.4f);

        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            // Child groups are enabled here and again inside the recursive call. Plain views get
            // only setEnabled, and their look comes from their parent's alpha.
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, enabled);
            }
        }
    }

    /** Density-independent pixels as whole screen pixels. */
    public static final int dpToPx(Context context, int dp) {
        // The dp value is scaled by screen density and rounded. For example, 16 dp at density
        // 2.625 gives 42 px, and 10 dp at density 1.5 gives 15 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static final void setVisible(View view, boolean visible) {
        // Hidden means GONE, so the view also gives up its layout space. setVisibleOrGone below
        // gives the same result.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        if (visible) view.setVisibility(View.VISIBLE); else view.setVisibility(View.GONE);
    }
}
