/*
 * Shows a list of ArticleRow items in a RecyclerView and inserts AdvertisementRow entries into
 * that same list at given positions, each moved by an offset. A position's view type is the
 * ordinal of its row's ComponentType. A map from each type to one row of that type is what
 * onCreateViewHolder uses to inflate holders, so the map must be updated or rebuilt whenever rows
 * are added or removed. Binding is handed to the row itself, which also wires clicks to the
 * settable listeners. Ads go in at construction when an ad slot is given; removeAds strips them,
 * and refreshAds inserts them again.
 */
package app.article;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.component.CarouselBinder;
import com.sylavel.api.article.component.ArticleRow;
import com.sylavel.api.article.component.AdvertisementRow;
import com.sylavel.api.article.component.RowLongClickListener;
import com.sylavel.api.article.component.WeatherStrapRow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class AdInsertingAdapter extends RecyclerView.Adapter {
  private List items;
  private Context context;
  private RowLongClickListener longClickListener;
  private String adSlot;
  private Map viewFactories;
  private boolean adsEnabled;
  private int adFrequency;
  private int adOffset;
  private Handler handler;
  private CarouselBinder clickListener;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
    onBindViewHolder(holder, index, Collections.emptyList());
  }

  @Override
  public void onBindViewHolder(
      RecyclerView.ViewHolder holder,
      int index,
      List payloads) {
    // The row at this position both supplies the data and performs the bind.
    ArticleRow c = (ArticleRow) items.get(index);
    // A WeatherToday payload rebinds only a WeatherStrapRow. Any other payload is ignored, with no full
    // bind.
    if (!payloads.isEmpty()) {
      for (Object object : payloads) {
        // Only a WeatherToday payload can trigger a partial bind; the first one that meets a
        // WeatherStrapRow ends the loop.
        boolean mismatch =
            object instanceof WeatherToday;
        if (mismatch && c instanceof WeatherStrapRow) {
          ((WeatherStrapRow) c).setWeather((WeatherToday) object);
          c.bindViewHolder(holder);

          return;
        }
      }
    } else {

      // Only full-width rows get a click listener here.
      if (c.isFullWidth()) {
        // Click and long-click handlers report the holder's adapter position at event time.
        holder.itemView.setOnClickListener(v -> handleClick(c, holder.getAdapterPosition(), v));
      }

      // Long presses are wired only when a listener has been set and the row says it is
      // selectable.
      if (longClickListener != null && c.isSelectable()) {
        holder.itemView.setLongClickable(true);
        holder.itemView.setOnLongClickListener(v -> handleLongClick(c, holder.getAdapterPosition(), v));
      }

      c.bindViewHolder(holder);
    }
  }

  public AdInsertingAdapter(
      Context context,
      List items,
      boolean isTop,
      boolean hasAds,
      String adSlot,
      int frequency,
      int offset,
      boolean isThirdParty,
      boolean adsEnabled,
      List positions) {
    // The list is used as given, not copied, so inserting and removing ads changes the caller's
    // list as well.
    this.items = items;
    this.context = context;
    this.adSlot = adSlot;
    this.adFrequency = frequency;
    this.adOffset = offset;
    this.adsEnabled = adsEnabled;
    if (adSlot != null) {
      // This runs before viewFactories exists, so insertAdAt skips its map update here;
      // buildViewFactories below then picks up the inserted ads from the list.
      insertAds(hasAds, isThirdParty, positions);
    }
    viewFactories = buildViewFactories();
    handler = new Handler();
  }

  /**
   * Keeps one row per type, and a later row of the same type replaces an earlier one. The kept row
   * acts as the inflater for every holder of that type.
   */
  private Map buildViewFactories() {
    Map newMap = new HashMap();
    for (ArticleRow c : (List<ArticleRow>) items) newMap.put(c.getType(), c);
    return newMap;
  }

  private void insertAds(boolean hasAds, boolean isThirdParty, List positions) {
    // Positions are applied in list order, and each index is measured in the list as already grown
    // by the earlier ads. The two flags are not read.
    positions.forEach((Consumer<Integer>) this::insertAdAt);
  }

  private void handleClick(ArticleRow c,
                           int index, View view) {
    // The row's own click handling runs first, then the optional carousel binder receives the
    // view, the row and the position.
    c.onClick2(c, view);
    if (clickListener != null)
      clickListener.bind(
          view, c, index);
  }

  private boolean handleLongClick(
      ArticleRow c, int index, View view) {
    longClickListener.onLongClick(view, c, index);
    // Returning true consumes the long press, so no click follows it.
    return true;
  }

  public int getItemCount() {
    return items.size();
  }

  public int getItemViewType(int index) {
    // onCreateViewHolder maps this ordinal back to the type through ComponentType.values().
    return ((ArticleRow) items.get(index)).getType().ordinal();
  }

  public List getItems() {
    return items;
  }

  public void insertAdAt(int position) {
    // Example: with offset 1, positions 3 and 8 in a list of 10 give an ad at 4, and then one at 9
    // in the list that has grown to 11.
    position = position + adOffset;
    // An index equal to the size is rejected too, so an ad is never appended after the last row.
    if (items.size() <= position) return;
    ArticleRow advertComponent =
        new AdvertisementRow(context,
            ArticleRow.ComponentType.ADVERTISEMENT,
            adSlot);
    items.add(position, advertComponent);
    // Registering the type lets onCreateViewHolder inflate an ad holder that was inserted after
    // construction.
    if (viewFactories != null)
      viewFactories
          .put(advertComponent.getType(),
              advertComponent);
    notifyItemInserted(position);
  }

  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    // Inflation fails if no row of this type is in viewFactories.
    ArticleRow.ComponentType type = ArticleRow.ComponentType.values()[viewType];
    RecyclerView.ViewHolder holder =
        ((ArticleRow) viewFactories.get(type)).inflateHolder(parent);

    return holder;
  }

  public void onViewAttachedToWindow(RecyclerView.ViewHolder vh) {
    super.onViewAttachedToWindow(vh);
    try {
      // A holder that is being removed has no adapter position (-1), so the lookup throws, and the
      // exception is swallowed.
      ArticleRow c =
          (ArticleRow) items.get(vh.getAdapterPosition());
      c.onAttached();
    } catch (Exception e) { // no op
    }
  }

  public void onViewDetachedFromWindow(RecyclerView.ViewHolder vh) {
    super.onViewDetachedFromWindow(vh);
    try {
      ArticleRow c = (ArticleRow) items.get(vh.getAdapterPosition());
      c.onDetached();
    } catch (Exception e) { // no op
    }
  }

  public void removeAds() {
    // index counts only the rows that are kept, so each removal reports the ad's position in the
    // list as it shrinks. For example, in [A, Ad, B, Ad] the removals are reported at 1 and then
    // 2.
    int index = 0;
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      ArticleRow e = (ArticleRow) iterator.next();
      if (e instanceof AdvertisementRow) {
        iterator.remove();
        notifyItemRemoved(index);
      } else {
        index++;
      }
    }

    // The rebuild removes the ADVERTISEMENT key, and refreshAds checks that key to decide whether
    // to insert ads.
    viewFactories = buildViewFactories();
  }

  public void setClickListener(CarouselBinder listener) {
    clickListener = listener;
  }

  public void setLongClickListener(RowLongClickListener listener) {
    longClickListener = listener;
  }

  public void refreshAds(boolean hasAds, boolean isThirdParty, boolean resetPosition, List positions) {
    // Ads are inserted only when ads are enabled and no advertisement type remains in the map, for
    // example after removeAds.
    if (adsEnabled && !viewFactories.containsKey(ArticleRow.ComponentType.ADVERTISEMENT)) {
      if (adSlot != null) insertAds(isThirdParty, resetPosition, positions);
    }
  }
}
