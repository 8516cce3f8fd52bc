/*
 * A Kotlin observable property that holds a list of videos and hands every new list to a
 * VideoPagerAdapter.
 */
package com.sylavel.videos.ui.adapter;

import java.util.List;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

// Submits every newly assigned video list to the adapter.
public final class VideoListObservable extends ObservableProperty<List<? extends Object>> {
    final VideoPagerAdapter adapter;

    public VideoListObservable(Object obj, VideoPagerAdapter videoPagerAdapter) {
        // The untyped initial value is cast without a check; the adapter always passes an empty
        // list here.
        super((List<? extends Object>) obj);

        this.adapter = videoPagerAdapter;
    }

    @Override
    protected void afterChange(KProperty<?> kProperty, List<? extends Object> list, List<? extends Object> list2) {
        this.adapter.submitList((List<Object>) list2);
    }
}
