/*
 * Drives the toolbar background, status bar color, toolbar logo or title and icon tint from each
 * screen's BarStyle as the ViewPager moves. While the user drags, it blends the current page's
 * colors toward the next page's colors by the scroll fraction. On selection, or through
 * setInitialPage, it applies the target page's full style and first runs the optional
 * page-selected callback. Colors are resolved by ColorStyleHelper against the shared colorStyles
 * map and fall back to the app config defaults. A logo comes from the style's image URL, else from
 * the default style. When neither exists or the URL is blank, the toolbar shows the title passed
 * through the TitleTransformer.
 */
package com.news.screens.ui.theater;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Custom listener to facilitate style (bar colors) transition between views.
 */
public class TheaterPagerListener extends ViewPager.SimpleOnPageChangeListener {
  /**
   * Minimum change in pixel offset between scroll callbacks before colors are recomputed, which
   * skips work on tiny movements.
   */
  public final static int TRANSITION_OFFSET = 2;
  private final Activity activity;
  private final List<String> screenIds;
  private final ImageLoader imageLoader;
  private final SKAppConfig appConfig;
  private final BarStyleManager barStyleManager;
  private final List<String> titles;
  protected final ColorStyleHelper colorStyleHelper;
  /**
   * Filled in place by setColorStylesList, so the map the caller passed in changes too.
   */
  protected Map<String, ColorStyle> colorStyles;
  private final Toolbar toolbar;
  private final Consumer<Integer> onPageSelectedCallback;
  private TitleTransformer transformer;
  /**
   * Pixel offset seen at the previous onPageScrolled; reset to 0 when a page is selected.
   */
  private int lastPageScrollOffset;

  public TheaterPagerListener(Activity activity, Toolbar toolbar, BarStyleManager barStyleManager,
                              List<String> screenIds,
                              List<String> titles,
                              Map<String, ColorStyle> colorStyles,
                              ImageLoader imageLoader,
                              SKAppConfig appConfig,
                              ColorStyleHelper colorStyleHelper,
                              Consumer<Integer> onPageSelectedCallback) {
    this.activity = activity;
    this.toolbar = toolbar;
    this.screenIds = screenIds;
    this.imageLoader = imageLoader;
    this.appConfig = appConfig;
    this.barStyleManager = barStyleManager;
    this.titles = titles;
    this.colorStyles = colorStyles;
    this.colorStyleHelper = colorStyleHelper;
    this.onPageSelectedCallback = onPageSelectedCallback;
    // Identity by default, so titles are shown unchanged until a transformer is set.
    transformer = s -> s;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

    // The last page has no following page to blend toward.
    if (position < screenIds.size() - 1) {
      // Example: last offset 10 and new offset 12 differ by 2, which is not above 2, so nothing is
      // recomputed; 13 would recompute. The stored offset is updated either way.
      if (Math.abs(lastPageScrollOffset - positionOffsetPixels) > TRANSITION_OFFSET) {
        Optional<BarStyle> barStyle = getBarStyleForScreen(screenIds.get(position + 1));
        Optional<BarStyle> initialBarStyle = getBarStyleForScreen(screenIds.get(position));

        // A screen with no bar style falls back to the configured default color.
        int endingPrimaryColor =
            barStyle.map(style -> colorStyleHelper
                .obtainColor(style.getPrimaryColor(), style.getPrimaryColorID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryColor());

        int initialPrimaryColor =
            initialBarStyle.map(style -> colorStyleHelper
                .obtainColor(style.getPrimaryColor(), style.getPrimaryColorID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryColor());

        int endingPrimaryDarkColor =
            barStyle.map(style -> colorStyleHelper
                .obtainColor(style.getPrimaryColorDark(), style.getPrimaryColorDarkID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryDarkColor());

        int initialPrimaryDarkColor =
            initialBarStyle.map(style -> colorStyleHelper
                .obtainColor(style.getPrimaryColorDark(), style.getPrimaryColorDarkID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryDarkColor());

        // A positionOffset of 0 keeps the current page's colors and values near 1 approach the
        // next page's. Example: red channel 200 to 100 at 0.25 gives 100*0.25 + 200*0.75 = 175.
        setWindowColor(
            blendColors(endingPrimaryColor, initialPrimaryColor, positionOffset),
            blendColors(endingPrimaryDarkColor, initialPrimaryDarkColor, positionOffset));
      }
    }
    lastPageScrollOffset = positionOffsetPixels;
  }

  public void applyBarStyle(BarStyle barStyle, String title) {
    updateToolbarLogo(barStyle, title);
    // A null result from obtainColor falls back to the configured default.
    setWindowColor(
            Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles)).orElse(appConfig.getDefaultPrimaryColor()),
            Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles)).orElse(appConfig.getDefaultPrimaryDarkColor())
    );
  }


  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    // Resetting makes the next scroll compare against 0.
    lastPageScrollOffset = 0;

    // Returns only when position exceeds the size; position equal to the size passes here, but
    // setupBarStyle then stops on it.
    if (screenIds.size() < position) {
      return;
    }

    if (onPageSelectedCallback != null) {
      // Callback exceptions are logged, so the bar style is still applied.
      try {
        onPageSelectedCallback.accept(position);
      } catch (Exception e) {
        Timber.e(e);
      }
    }

    setupBarStyle(position);
  }

  public void setInitialPage(int initialPage) {
    setupBarStyle(initialPage);
  }

  private void setupBarStyle(int position) {
    // Out-of-range positions leave the bars unchanged.
    if (position >= screenIds.size()) {
      return;
    }
    Optional<BarStyle> barStyle = getBarStyleForScreen(screenIds.get(position));
    setWindowColor(
        barStyle.map(style -> colorStyleHelper
            .obtainColor(style.getPrimaryColor(), style.getPrimaryColorID(), colorStyles)).orElse(appConfig.getDefaultPrimaryColor()),
        barStyle.map(style -> colorStyleHelper
            .obtainColor(style.getPrimaryColorDark(), style.getPrimaryColorDarkID(), colorStyles)).orElse(appConfig.getDefaultPrimaryDarkColor())
    );
    // Colors are always applied, but the logo, title and icon tint change only when the screen has
    // a style.
    if (barStyle.isPresent()) {
      String title = "";
      // A missing title becomes an empty string.
      if (titles.size() > position) {
        title = titles.get(position);
      }
      updateToolbarLogo(barStyle.get(), title);
    }
  }

  protected Optional<BarStyle> getBarStyleForScreen(String screenId) {
    return Optional.ofNullable(barStyleManager.getBarStyle(screenId));
  }

  protected void updateToolbarLogo(BarStyle barStyle, String imageTitleTheater) {
    ImageView toolbarLogo = (ImageView) activity.findViewById(R.id.logo_header);

    Optional<String> defaultImageUrl = Optional.ofNullable(barStyleManager.getDefault()).map(BarStyle::getImageUrl);


    // Prefers the given style's URL and falls back to the default style's URL. If no URL exists or
    // it is blank, the logo is hidden and the title is shown.
    Optional.ofNullable(barStyle)
        .map(BarStyle::getImageUrl)
        .or(() -> defaultImageUrl)
        .executeIfPresent(
            imageUrl -> {
              if (TextUtils.isEmpty(imageUrl.trim())) {
                handleAbsentToolbarLogo(imageTitleTheater, toolbarLogo);
              } else {
                loadToolbarLogo(imageTitleTheater, toolbarLogo, imageUrl);
              }
            })
        .executeIfAbsent(() -> handleAbsentToolbarLogo(imageTitleTheater, toolbarLogo));

    // Runs later from the toolbar's message queue; a null style leaves the icon tints as they are.
    toolbar.post(
        () -> {
          if (barStyle != null) {
            int accentColor =
                    Optional.ofNullable(colorStyleHelper
                        .obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles))
                    .orElse(appConfig.getDefaultAccentColor());

            colorizeToolbar(toolbar, accentColor);
          }
        });
  }

  private void loadToolbarLogo(String imageTitleTheater, ImageView toolbarLogo, String imageUrl) {
    imageLoader.loadInto(
        new Image(imageUrl),
        toolbarLogo,
        new ImageLoader.CallBack() {
          @Override
          public void onSuccess() {
            handleLoadSuccessfullyToolbarLogo(imageTitleTheater, toolbarLogo);
          }

          @Override
          public void onFailure() {
            handleAbsentToolbarLogo(imageTitleTheater, toolbarLogo);
          }
        });
    // The logo is shown and the title cleared at once, before loading finishes. The failure
    // callback later hides the logo and restores the title.
    toolbarLogo.setVisibility(View.VISIBLE);
    toolbar.setTitle(null);
  }

  protected void handleAbsentToolbarLogo(String imageTitleTheater, ImageView toolbarLogo) {
    toolbarLogo.setVisibility(View.GONE);
    toolbarLogo.setImageDrawable(null);
    // Without a logo, the toolbar shows the transformed title instead
    toolbar.setTitle(transformer.apply(imageTitleTheater));
  }

  /**
   * Empty hook that subclasses can override to react to a loaded logo.
   */
  protected void handleLoadSuccessfullyToolbarLogo(String imageTitleTheater, ImageView toolbarLogo) {
  }

  protected void setWindowColor(int windowColor, int statusBarColor) {
    toolbar.setBackgroundColor(windowColor);

    // Window.setStatusBarColor exists only from Lollipop; on earlier versions only the toolbar is
    // colored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.getWindow().setStatusBarColor(statusBarColor);
    }
  }

  public void setTitleTransformer(TitleTransformer transformer) {
    this.transformer = transformer;
  }

  public static void colorizeToolbar(Toolbar toolbarView, int toolbarIconsColor) {
    // MULTIPLY scales each drawable's pixels by the icon color, tinting them.
    final PorterDuffColorFilter colorFilter =
            new PorterDuffColorFilter(toolbarIconsColor, PorterDuff.Mode.MULTIPLY);

    for (int i = 0; i < toolbarView.getChildCount(); i++) {
      final View v = toolbarView.getChildAt(i);

      colorizeToolbarView(v, colorFilter);
    }

    toolbarView.setTitleTextColor(toolbarIconsColor);
    toolbarView.setSubtitleTextColor(toolbarIconsColor);
  }

  /**
   * Each RGB channel is weighted by ratio for color1 and by 1 - ratio for color2. Alpha is not
   * blended, and Color.rgb returns a fully opaque color.
   */
  protected int blendColors(int color1, int color2, float ratio) {
    final float inverseRatio = 1.f - ratio;
    final int r = (int) ((Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio));
    final int g = (int) ((Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio));
    final int b = (int) ((Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio));
    return Color.rgb(r, g, b);
  }

  /**
   * Walks view groups recursively, tinting ImageButton drawables and every non-null compound
   * drawable of a TextView.
   */
  private static void colorizeToolbarView(View v, PorterDuffColorFilter colorFilter) {
    if (v instanceof ImageButton) {
      ImageButton imageButton = (ImageButton) v;
      imageButton.getDrawable().setColorFilter(colorFilter);
    } else if (v instanceof TextView) {
      TextView textView = (TextView) v;

      for (Drawable drawable : textView.getCompoundDrawables()) {
        if (drawable != null) {
          drawable.setColorFilter(colorFilter);
        }
      }
    } else if (v instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) v;

      for (int j = 0; j < vg.getChildCount(); j++) {
        colorizeToolbarView(vg.getChildAt(j), colorFilter);
      }
    }
  }

  public List<String> getScreenIds() {
    return screenIds;
  }

  public List<String> getTitles() {
    return titles;
  }

  public ImageLoader getImageLoader() {
    return imageLoader;
  }

  public BarStyleManager getBarStyleManager() {
    return barStyleManager;
  }

  public SKAppConfig getAppConfig() {
    return appConfig;
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  public Consumer<Integer> getOnPageSelectedCallback() {
    return onPageSelectedCallback;
  }

  public TitleTransformer getTransformer() {
    return transformer;
  }

  public void setTransformer(TitleTransformer transformer) {
    this.transformer = transformer;
  }

  public void setColorStylesList(List<ColorStyle> colorStylesList) {
    // Replaces the whole map keyed by identifier; when identifiers repeat, the later style wins.
    colorStyles.clear();
    for (ColorStyle style : colorStylesList) {
      colorStyles.put(style.identifier, style);
    }
  }

  public int getLastPageScrollOffset() {
    return lastPageScrollOffset;
  }

  public void setLastPageScrollOffset(int lastPageScrollOffset) {
    this.lastPageScrollOffset = lastPageScrollOffset;
  }

  public interface TitleTransformer {
    String apply(String s);
  }
}
