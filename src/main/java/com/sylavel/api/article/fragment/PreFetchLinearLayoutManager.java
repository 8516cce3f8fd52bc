package com.sylavel.api.article.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that lays out the given number of pixels beyond the screen, so that rows below
 * (web embeds above all) are ready before they scroll in.
 */
public class PreFetchLinearLayoutManager extends LinearLayoutManager {

    private final int extraLayoutSpace;

    public PreFetchLinearLayoutManager(Context context, int extraLayoutSpace) {
        super(context);
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        extraLayoutSpace[0] = this.extraLayoutSpace;
        extraLayoutSpace[1] = this.extraLayoutSpace;
    }
}
