/*
 * Keeps a list of frame view holders and broadcasts screen lifecycle steps to each of them in
 * registration order: willAppear calls onAppear, willDisappear calls onDisappear and willDestroy
 * calls onDestroyView.
 */
package com.news.screens.ui.tools;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FrameLifeCycleManager {

  private final List<FrameViewHolder> lifeCycleHolder = new ArrayList<>();

  /**
   * The list allows duplicates, so a holder registered twice gets each callback twice, and
   * unregister removes only one occurrence.
   */
  public void register(FrameViewHolder viewHolder) {
    lifeCycleHolder.add(viewHolder);
  }

  public void unregister(FrameViewHolder viewHolder) {
    lifeCycleHolder.remove(viewHolder);
  }

  public void willAppear() {
    Stream.of(lifeCycleHolder)
        .forEach(FrameViewHolder::onAppear);
  }

  public void willDisappear() {
    Stream.of(lifeCycleHolder)
        .forEach(FrameViewHolder::onDisappear);
  }

  public void willDestroy() {
    Stream.of(lifeCycleHolder)
        .forEach(FrameViewHolder::onDestroyView);
  }

  public void clear() {
    lifeCycleHolder.clear();
  }
}
