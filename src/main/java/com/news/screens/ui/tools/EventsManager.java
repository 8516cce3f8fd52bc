/*
 * Relays every event from the shared event bus to the registered frame view holders, calling each
 * holder's onEvent in registration order. create opens the bus subscription, subscribe and
 * unsubscribe edit the holder list, and destroy empties the list and disposes the subscription.
 */
package com.news.screens.ui.tools;

import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EventsManager {

  private final EventBus eventBus;

  private final List<FrameViewHolder> viewHolders = new ArrayList<>();
  private Disposable disposable;

  public EventsManager(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  public void create() {
    disposable = eventBus.observable()
        .subscribe(event -> {
          for (FrameViewHolder holder : viewHolders) {
            holder.onEvent(event);
          }
        });
  }

  public void destroy() {
    viewHolders.clear();
    if (disposable != null) {
      disposable.dispose();
    }
    // Nulling the field lets a repeated destroy skip the dispose call.
    disposable = null;
  }

  public void subscribe(FrameViewHolder holder) {
    viewHolders.add(holder);
  }

  public void unsubscribe(FrameViewHolder holder) {
    viewHolders.remove(holder);
  }
}
