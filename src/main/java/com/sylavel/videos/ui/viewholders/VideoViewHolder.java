/*
 * RecyclerView holder that stores the item view it was built with and returns it from getView.
 */
package com.sylavel.videos.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    private final View view;

    public VideoViewHolder(View view) {
        super(view);
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }
}
