package com.news.screens.ui.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/** Reads the range of visible items from the layout manager a container uses. */
public interface RecyclerViewStrategy {
    int getFirstVisibleItem(RecyclerView.LayoutManager layoutManager, boolean partially);

    int getLastVisibleItem(RecyclerView.LayoutManager layoutManager, boolean partially);
}
