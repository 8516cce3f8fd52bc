/*
 * Applies the user's text scale preference to text views and reapplies it whenever the preference
 * changes. Each view is registered in one of three ways: with a Text model, with an optional
 * TextStyle, or as an AsyncTextView with a Text and an executor. Registering a view one way
 * removes it from the other two maps. initView must run before any subscribe call takes effect,
 * because it clears the destroyed flag and starts listening to the preference. onDestroyView
 * forgets all views and subscriptions and blocks registration again.
 */
package com.news.screens.ui.tools;

import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.styles.TextStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Text scale manager, applies the user's saved text scale preference to subscribed text views.
 */
public class TextScale {

  @Inject Preference<Float> textScale;
  @Inject TextStyleHelper textStyleHelper;

  /**
   * Unscaled pixel size of each view that has no TextStyle, captured the first time it is scaled,
   * so that later scales start from it and not from an already scaled size.
   */
  private final Map<TextView, Float> originalSizes = new HashMap<>();
  /**
   * Weak keys let these entries disappear once a view is no longer strongly referenced elsewhere.
   */
  private final Map<TextView, Text> textMap = new WeakHashMap<>();
  private final Map<TextView, Optional<TextStyle>> textStyleMap = new WeakHashMap<>();
  private final Map<AsyncTextView, Pair<Text, Executor>> asyncTextViewMap = new WeakHashMap<>();
  private final CompositeDisposable disposable = new CompositeDisposable();
  /**
   * Starts true, so subscribe calls made before initView are ignored.
   */
  private Boolean destroyed = true;

  @Inject
  public TextScale() {
  }

  public void onDestroyView() {
    textMap.clear();
    textStyleMap.clear();
    asyncTextViewMap.clear();
    // clear disposes the preference subscriptions but leaves the composite usable for the next
    // initView.
    disposable.clear();
    originalSizes.clear();
    destroyed = true;
  }

  public void initView(Map<String, ColorStyle> colorMap) {
    destroyed = false;
    // Each preference emission rescales Text-based and async views first, then style-based ones,
    // using the colour map captured here.
    subscribe(scale -> {
      applyTexts(scale, colorMap);
      applyTextStyles(scale, colorMap);
    });
  }

  public Preference<Float> getTextScalePreference() {
    return textScale;
  }

  public void subscribe(TextView textView, Map<String, ColorStyle> colorMap) {
    subscribe(textView, Optional.empty(), colorMap);
  }

  public void subscribe(TextView textView, Optional<TextStyle> textStyle, Map<String, ColorStyle> colorMap) {
    if (destroyed) {
      return;
    }
    // Keeps each view in a single map, so a later scale change styles it only one way.
    textMap.remove(textView); // remove key only if it exist
    asyncTextViewMap.remove(textView); // remove key only if it exist
    textStyleMap.put(textView, textStyle);
    applyTextStyle(textView, textStyle, getCurrentTextScale(), colorMap);
  }

  public void subscribe(TextView textView, TextStyle textStyle, Map<String, ColorStyle> colorMap) {
    if (destroyed) {
      return;
    }
    textMap.remove(textView); // remove key only if it exist
    asyncTextViewMap.remove(textView); // remove key only if it exist
    textStyleMap.put(textView, Optional.of(textStyle));
    applyTextStyle(textView, Optional.of(textStyle), getCurrentTextScale(), colorMap);
  }

  public void subscribe(TextView textView, Text text, Map<String, ColorStyle> colorMap) {
    if (destroyed) {
      return;
    }
    textStyleMap.remove(textView); // remove key only if it exist
    asyncTextViewMap.remove(textView); // remove key only if it exist
    textMap.put(textView, text);
    textStyleHelper.applyToTextView(textView, text, getCurrentTextScale(), colorMap);
  }

  public void subscribe(AsyncTextView textView, Text text, Executor executor, Map<String, ColorStyle> colorMap) {
    if (destroyed) {
      return;
    }
    textStyleMap.remove(textView); // remove key only if it exist
    textMap.remove(textView); // remove key only if it exist
    asyncTextViewMap.put(textView, new Pair<>(text, executor));
    textView.setTextAsync(text, textStyleHelper, getCurrentTextScale(), executor, colorMap);
  }

  /**
   * Ignored while destroyed; subscriptions added here are disposed by the next onDestroyView.
   */
  public void subscribe(Consumer<Float> scaleConsumer) {
    if (!destroyed) {
      disposable.add(textScale.asObservable().subscribe(scaleConsumer));
    }
  }

  public Map<TextView, Float> getOriginalSizes() {
    return originalSizes;
  }

  private void applyTexts(float currentTextScale, Map<String, ColorStyle> colorMap) {
    for (TextView fontTextView : textMap.keySet()) {
      Text text = textMap.get(fontTextView);
      if (text != null) {
        textStyleHelper.applyToTextView(fontTextView, text, currentTextScale, colorMap);
      }
    }
    for (Map.Entry<AsyncTextView, Pair<Text, Executor>> entry : asyncTextViewMap.entrySet()) {
      Text text = entry.getValue().first;
      if (text != null) {
        AsyncTextView fontTextView = entry.getKey();
        Executor executor = entry.getValue().second;
        fontTextView.setTextAsync(text, textStyleHelper, currentTextScale, executor, colorMap);
      }
    }
  }

  private void applyTextStyles(float currentTextScale, Map<String, ColorStyle> colorMap) {
    for (TextView textView : textStyleMap.keySet()) {
      Optional<TextStyle> textStyle = textStyleMap.get(textView);
      if (textStyle != null) {
        applyTextStyle(textView, textStyle, currentTextScale, colorMap);
      }
    }
  }

  private void applyTextStyle(TextView textView,
                              Optional<TextStyle> textStyle,
                              float currentTextScale,
                              Map<String, ColorStyle> colorMap) {
    // Exactly one branch runs: a present style goes to the helper, and an absent one scales the
    // raw size. For example, a view first seen at 40px with scale 1.5 becomes 60px; a later scale
    // of 1.2 gives 48px from the cached 40px, not 72px.
    textStyle.executeIfPresent(
        style -> textStyleHelper.applyToTextView(textView, style, currentTextScale, colorMap));
    textStyle.executeIfAbsent(() -> {
      Float originalSize = originalSizes.get(textView);
      if (originalSize == null) {
        originalSize = textView.getTextSize();
        originalSizes.put(textView, originalSize);
      }

      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * currentTextScale);
    });
  }

  @SuppressWarnings("WeakerAccess")
  public float getCurrentTextScale() {
    // Falls back from the saved value to the preference default and then to 1, so an unset
    // preference with no default leaves text unscaled.
    Float scale = textScale.isSet() ? textScale.get() : textScale.defaultValue();
    return scale != null ? scale : 1;
  }
}
