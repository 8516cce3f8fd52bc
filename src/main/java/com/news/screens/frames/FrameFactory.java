package com.news.screens.frames;

import android.content.Context;

import com.news.screens.models.base.FrameParams;

/** Builds the frames of one type key of the app JSON from their params. */
public interface FrameFactory<P extends FrameParams> {
    Frame make(Context context, P params);

    Class<P> paramClass();

    String typeKey();
}
