/*
 * Tracks each registered frame holder's adapter position and keeps its visible and partially
 * visible flags in step with the list. register sets both flags at once, onScroll recomputes them
 * for every holder, and unregister clears the visible flag. The range fetched from the strategy
 * with false drives setVisible, and the range fetched with true drives setPartiallyVisible; both
 * bounds are inclusive.
 */
package com.news.screens.ui.tools;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import java.util.HashMap;
import java.util.Map;

public class VisibilityObserver {

  /**
   * Position given at registration; onScroll compares this stored value, so a holder keeps it
   * until it is registered again.
   */
  private final Map<FrameViewHolder, Integer> frames = new HashMap<>();
  private final RecyclerView.LayoutManager framesLayoutManager;
  private final RecyclerViewStrategy recyclerViewStrategy;

  public VisibilityObserver(RecyclerView.LayoutManager framesLayoutManager,
                            RecyclerViewStrategy recyclerViewStrategy) {
    this.framesLayoutManager = framesLayoutManager;
    this.recyclerViewStrategy = recyclerViewStrategy;
  }

  public void register(int position, FrameViewHolder frame) {
    frames.put(frame, position);

    int firstVisibleItem = recyclerViewStrategy.getFirstVisibleItem(this.framesLayoutManager, false);
    int lastVisibleItem = recyclerViewStrategy.getLastVisibleItem(this.framesLayoutManager, false);

    int firstPartiallyVisibleItem =
        recyclerViewStrategy.getFirstVisibleItem(this.framesLayoutManager, true);
    int lastPartiallyVisibleItem =
        recyclerViewStrategy.getLastVisibleItem(this.framesLayoutManager, true);

    // For example, with ranges 3 to 5 and 2 to 6, a frame at position 6 is partially visible but
    // not visible.
    frame.setVisible(position >= firstVisibleItem && position <= lastVisibleItem);
    frame.setPartiallyVisible(
        position >= firstPartiallyVisibleItem && position <= lastPartiallyVisibleItem);
  }

  public void unregister(FrameViewHolder frame) {
    // Only a registered holder is touched, and only its visible flag is reset; the partial flag
    // keeps its last value.
    if (frames.remove(frame) != null) {
      frame.setVisible(false);
    }
  }

  public void clear() {
    frames.clear();
  }

  public void onScroll() {
    // Skips the four strategy queries when nothing is registered.
    if (frames.size() > 0) {
      int firstVisibleItem = recyclerViewStrategy.getFirstVisibleItem(this.framesLayoutManager, false);
      int lastVisibleItem = recyclerViewStrategy.getLastVisibleItem(this.framesLayoutManager, false);

      int firstPartiallyVisibleItem =
          recyclerViewStrategy.getFirstVisibleItem(this.framesLayoutManager, true);
      int lastPartiallyVisibleItem =
          recyclerViewStrategy.getLastVisibleItem(this.framesLayoutManager, true);

      Stream.of(frames)
          .forEach(entry -> {
            entry.getKey()
                .setVisible(entry.getValue() >= firstVisibleItem && entry.getValue() <= lastVisibleItem);
            entry.getKey()
                .setPartiallyVisible(
                    entry.getValue() >= firstPartiallyVisibleItem && entry.getValue() <= lastPartiallyVisibleItem);
          });
    }
  }
}
