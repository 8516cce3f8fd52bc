/*
 * Moves the parallax views of registered frames vertically as the list scrolls. Each holder is
 * mapped to a Behavior chosen from its frame's effect type and delay flag. onScrollChanged
 * computes each holder's translation from the scroll offset and the holder's top, and unregister
 * puts a registered holder's view back at zero translation.
 */
package com.news.screens.ui.tools;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;

import java.util.HashMap;
import java.util.Map;

public class ParallaxManager {

  private final Map<FrameViewHolder, Behavior> parallaxViews = new HashMap<>();

  /**
   * Divisor for CONTINUOUS and DELAYED; with 2.0 the view moves half as far as the content has
   * scrolled past the frame.
   */
  private float parallaxCoefficient = 2.0f;

  public void clear() {
    parallaxViews.clear();
  }

  public boolean isParallax(Frame frame) {
    Effect effect = frame.getParams().getEffect();
    if (effect == null) {
      return false;
    }

    EffectType type = effect.getType();
    return type == EffectType.PARALLAX || type == EffectType.FIXED;
  }

  public void register(FrameViewHolder viewHolder, Frame frame) {
    Behavior behavior = getParallaxBehavior(frame.getParams().getEffect());
    register(viewHolder, behavior);
  }

  public void register(FrameViewHolder viewHolder, Behavior behavior) {
    parallaxViews.put(viewHolder, behavior);
  }

  public void unregister(FrameViewHolder viewHolder) {
    Behavior behavior = parallaxViews.remove(viewHolder);
    if (behavior != null) {
      View parallaxView = viewHolder.getParallaxView();
      if (parallaxView != null) {
        parallaxView.setTranslationY(0);
      }
    }
  }

  /**
   * PARALLAX maps to DELAYED or CONTINUOUS, and FIXED maps to FIXED_DELAYED or FIXED, depending on
   * the delay flag; a missing effect or any other type gives NONE.
   */
  private Behavior getParallaxBehavior(Effect effect) {
    if (effect == null) {
      return Behavior.NONE;
    }
    switch (effect.getType()) {
      case PARALLAX:
        return effect.getDelay() ? Behavior.DELAYED : Behavior.CONTINUOUS;
      case FIXED:
        return effect.getDelay() ? Behavior.FIXED_DELAYED : Behavior.FIXED;
      default:
        return Behavior.NONE;
    }
  }

  public void onScrollChanged(int scrollY) {
    for (Map.Entry<FrameViewHolder, Behavior> behaviorEntry : parallaxViews.entrySet()) {
      FrameViewHolder holder = behaviorEntry.getKey();
      Behavior behavior = behaviorEntry.getValue();
      View parallaxView = holder.getParallaxView();
      // A registered holder must expose its parallax view before scrolling starts; otherwise this
      // pass throws partway through the map.
      if (parallaxView == null) {
        throw new IllegalStateException(
            "parallaxView was null. Did you try to enable parallax after registerViewAndWrapIfNeeded() was called?");
      }
      float translationY = calculateTranslationY(behavior, scrollY, holder.itemView.getTop());
      parallaxView.setTranslationY(translationY);
    }
  }

  /**
   * Works on the distance scrolled past the frame's top, scrollY minus top. With coefficient 2,
   * scrollY 300 and top 100, FIXED and FIXED_DELAYED give 200 and CONTINUOUS and DELAYED give 100.
   * With scrollY 50 and top 100, FIXED gives -50 and CONTINUOUS gives -25, while the delayed
   * variants clamp to 0, so they only move once the top has been scrolled past. NONE gives 0.
   */
  public float calculateTranslationY(Behavior behavior, int scrollY, int top) {
    float translationY = 0;
    switch (behavior) {
      case FIXED_DELAYED:
        translationY = Math.max(0, scrollY - top);
        break;
      case FIXED:
        translationY = scrollY - top;
        break;
      case CONTINUOUS:
        translationY = (scrollY - top) / parallaxCoefficient;
        break;
      case DELAYED:
        translationY = Math.max((scrollY - top) / parallaxCoefficient, 0);
        break;
      default:
        break;
    }
    return translationY;
  }

  public float getParallaxCoefficient() {
    return parallaxCoefficient;
  }

  public void setParallaxCoefficient(float parallaxCoefficient) {
    this.parallaxCoefficient = parallaxCoefficient;
  }

  /**
   * Returns the live map, so a caller's changes affect later scroll passes.
   */
  public Map<FrameViewHolder, Behavior> getParallaxViews() {
    return parallaxViews;
  }

  public enum Behavior {
    @SerializedName("NONE")
    NONE,
    @SerializedName("FIXED_DELAYED")
    FIXED_DELAYED,
    @SerializedName("FIXED")
    FIXED,
    @SerializedName("CONTINUOUS")
    CONTINUOUS,
    @SerializedName("DELAYED")
    DELAYED
  }
}
