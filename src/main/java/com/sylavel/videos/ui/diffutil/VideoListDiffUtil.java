/*
 * RecyclerView DiffUtil callback for a list mixing VerticalVideo items with other item types.
 * VerticalVideo items are matched by video id and count as unchanged only when id, title and
 * description are all equal. Any other item is matched by its class and compared by equals().
 */
package com.sylavel.videos.ui.diffutil;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.sylavel.videos.ui.models.VerticalVideo;

import kotlin.jvm.internal.Intrinsics;

public class VideoListDiffUtil extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // When both items are VerticalVideo, their ids are compared; otherwise items match when
        // their classes match. For example, two VerticalVideo items with id "a" are the same item,
        // while a VerticalVideo and an item of another class never match.
        return oldItem instanceof VerticalVideo && newItem instanceof VerticalVideo ? Intrinsics.areEqual(((VerticalVideo)oldItem).getVideoId(), ((VerticalVideo)newItem).getVideoId()) : Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());
    }

    @Override
    @SuppressLint({"DiffUtilEquals"})
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // When both items are VerticalVideo, only id, title and description are compared, so a
        // change in any other property does not trigger a rebind; for other item types, equals()
        // decides.
        return oldItem instanceof VerticalVideo && newItem instanceof VerticalVideo ? Intrinsics.areEqual(((VerticalVideo)oldItem).getVideoId(), ((VerticalVideo)newItem).getVideoId()) && Intrinsics.areEqual(((VerticalVideo)oldItem).getVideoTitle(), ((VerticalVideo)newItem).getVideoTitle()) && Intrinsics.areEqual(((VerticalVideo)oldItem).getVideoDescription(), ((VerticalVideo)newItem).getVideoDescription()) : Intrinsics.areEqual(oldItem, newItem);
    }

    public static final int $stable = 0;
}
