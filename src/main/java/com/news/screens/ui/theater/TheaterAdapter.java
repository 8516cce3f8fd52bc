/*
 * Supplies the ViewPager with one page view per screen id, and subclasses build each view through
 * getPageView. Each page receives load and failure callbacks that report its position to the
 * optional ScreenLoadListener. Pages that are BaseContainerView instances are tracked, so
 * saveState can store each one's state under its screen id and willDestroy can notify them all.
 * The screens set, the destroyed-id set and the restored bundle are shared between instantiateItem
 * and destroyItem. A screen whose page was destroyed once is never forced to network again, and
 * state given to restoreState only reaches pages instantiated after that call.
 */
package com.news.screens.ui.theater;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public abstract class TheaterAdapter<T extends Screen<?>> extends PagerAdapter {
  private final List<String> screenIds;
  private final Context context;
  private final Boolean startWithNetwork;
  private final ScreenLoadListener<T> screenLoadListener;
  private final List<BaseContainerView<?>> screens = new ArrayList<>();
  /**
   * Screen ids whose pages have passed through destroyItem. Re-creating any of them then passes
   * false as the network flag to getPageView.
   */
  private final Set<String> previouslyDestroyedScreens = new HashSet<>();
  private final String theaterId;
  private final App<?> app;
  private final ApplicationHandler applicationHandler;
  private final ContainerInfo.SourceInitiation sourceInitiation;
  /**
   * Stays null until restoreState receives a Bundle, so pages built before then get null state.
   */
  private Bundle theaterAdapterState;

  public TheaterAdapter(
      Context context,
      String theaterId,
      List<String> screenIds,
      App<?> app,
      boolean startWithNetwork,
      ContainerInfo.SourceInitiation sourceInitiation,
      ScreenLoadListener<T> screenLoadListener,
      ApplicationHandler applicationHandler) {
    this.context = context;
    this.startWithNetwork = startWithNetwork;
    this.theaterId = theaterId;
    this.screenIds = screenIds;
    this.app = app;
    this.sourceInitiation = sourceInitiation;
    this.screenLoadListener = screenLoadListener;
    this.applicationHandler = applicationHandler;
  }

  @Override
  public View instantiateItem(ViewGroup collection, int position) {
    // The position indexes screenIds directly, so it must lie in [0, getCount()).
    String screenId = screenIds.get(position);
    View page =
        getPageView(
            context,
            theaterId,
            screenId,
            position,
            app,
            sourceInitiation,
            checkInstantiateItemForcingNetwork(screenId),
            buildLoadCallbackForPosition(position),
            buildErrorCallbackForPosition(position),
            applicationHandler,
            getSavedScreenState(screenId));

    Timber.d("Instantiated screen %s", screenId);

    collection.addView(page);
    page.setTag(position);

    // Only container views are tracked, so saveState, willDestroy and getScreens cover just these
    // pages.
    if (page instanceof BaseContainerView) {
      BaseContainerView container = (BaseContainerView) page;
      screens.add(container);
      container.setSourceInitiation(sourceInitiation);
    }
    return page;
  }

  protected Consumer<T> buildLoadCallbackForPosition(int position) {
    return screen -> {
      if (screenLoadListener != null) {
        screenLoadListener.onScreenLoaded(position, screen);
      }
    };
  }

  /**
   * Returns the entry saved under this screen id, or null when no state was restored or the entry
   * is not a Bundle.
   */
  private Bundle getSavedScreenState(String screenId) {
    if (theaterAdapterState != null) {
      Parcelable parcelable = theaterAdapterState.getParcelable(screenId);
      if (parcelable instanceof Bundle) {
        return (Bundle) parcelable;
      }
    }
    return null;
  }

  protected Consumer<Throwable> buildErrorCallbackForPosition(int position) {
    return throwable -> {
      if (screenLoadListener != null) {
        screenLoadListener.onScreenFailed(position, throwable);
      }
    };
  }

  public abstract View getPageView(
      Context context,
      String theaterId,
      String screenId,
      int position,
      App<?> app,
      ContainerInfo.SourceInitiation sourceInitiation,
      boolean startWithNetwork,
      Consumer<T> callback,
      Consumer<Throwable> errorCallback,
      ApplicationHandler applicationHandler,
      Bundle state);

  @Override
  public void destroyItem(ViewGroup collection, int position, Object view) {
    Timber.v("destroyed collection %s", position);
    collection.removeView((View) view);
    if (view instanceof BaseContainerView) {
      BaseContainerView container = (BaseContainerView) view;
      // willDestroy runs only for views still tracked. After the adapter-wide willDestroy has
      // cleared the list, later destroyItem calls skip it instead of notifying a page twice.
      if (screens.remove(container)) {
        container.willDestroy();
        Optional.ofNullable(container.getScreen())
            .map(o1 -> (Screen<?>) o1)
            .executeIfPresent(
                destroyedScreen -> {
                  // Keyed by screen id, so every later instantiation of this screen skips the
                  // forced network load.
                  previouslyDestroyedScreens.add(destroyedScreen.id);
                });
      }
    }
  }

  protected boolean checkInstantiateItemForcingNetwork(String screenId) {
    // With startWithNetwork true, screen "a" gets true on its first instantiation and false once
    // destroyItem has recorded it. With startWithNetwork false the result is always false.
    return startWithNetwork && !previouslyDestroyedScreens.contains(screenId);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // The keys returned by instantiateItem are the page views themselves.
    return view == object;
  }

  @Override
  public int getCount() {
    return screenIds.size();
  }

  public void willDestroy() {
    Stream.of(screens).forEach(BaseContainerView::willDestroy);
    screens.clear();
  }

  @Override
  public Parcelable saveState() {
    Bundle bundle = new Bundle();

    // Entries are keyed by screen id, and a later page with the same id overwrites an earlier one.
    // Pages whose getScreen is not a Screen are left out.
    for (BaseContainerView<?> screen : screens) {
      if (screen.getScreen() instanceof Screen<?>) {
        bundle.putParcelable(
            ((Screen<?>) screen.getScreen()).getId(), screen.onSaveInstanceState());
      }
    }

    return bundle;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader unused) {
    if (state instanceof Bundle) {
      // Any non-Bundle state is ignored; the stored bundle is read only by later instantiateItem
      // calls.
      theaterAdapterState = (Bundle) state;
    }
  }

  public List<BaseContainerView<?>> getScreens() {
    return screens;
  }

  public interface ScreenLoadListener<T extends Screen<?>> {
    void onScreenLoaded(int position, T screen);

    void onScreenFailed(int position, Throwable throwable);
  }
}
