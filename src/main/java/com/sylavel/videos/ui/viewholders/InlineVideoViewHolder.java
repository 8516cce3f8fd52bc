/*
 * RecyclerView holder that keeps its item view in a field, which the compose views use to find the
 * player frame.
 */
package com.sylavel.videos.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InlineVideoViewHolder extends RecyclerView.ViewHolder {
    private final View view;

    public InlineVideoViewHolder(View view) {
        super(view);
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }
}
