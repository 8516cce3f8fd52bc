/*
 * Adapter for a plain list of ArticleRow items. The view type is the row's ComponentType ordinal,
 * and a type-to-row map supplies the row that inflates each new holder. Clicks on full-width rows
 * go to the row's onClick2. The list can be replaced, extended by a range, shortened by an
 * inclusive range, or have its first advertisement removed. After clear, both the list and the map
 * are null: the count is zero and binding does nothing until setItems supplies a new list.
 */
package app.article;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.component.AdvertisementRow;
import com.sylavel.api.article.component.ArticleRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ComponentListAdapter extends RecyclerView.Adapter {
  private List items;
  private Map componentsByType;

  public ComponentListAdapter() {
    items = new ArrayList();
    componentsByType = new HashMap();
  }

  public ComponentListAdapter(List list) {
    items = list;
    // The map keeps the last row of each type, and that row inflates every holder of its type.
    componentsByType = _builComponentByValuesType();
  }

  private Map _builComponentByValuesType() {
    Map localMap = new HashMap();
    for (ArticleRow c : (List<ArticleRow>) items) localMap.put(c.getType(), c);
    return localMap;
  }

  private static void dispatchClick(ArticleRow c, View view) {
    c.onClick2(c, view);
  }

  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  public int getItemViewType(int index) {
    return ((ArticleRow) items.get(index)).getType().ordinal();
  }

  public void insertItems(int index, List list) {
    // An empty insert is dropped, so no range notification is sent for zero items.
    if (list.isEmpty()) return;
    items.addAll(index, list);
    // Registering each new type lets holders be inflated for kinds of row the list did not hold
    // before.
    for (ArticleRow item : (List<ArticleRow>) list) if (componentsByType != null) componentsByType.put(item.getType(), item);
    notifyItemRangeInserted(index, list.size());
  }

  public List getItems() {
    return items;
  }

  public int indexOfComponent(ArticleRow c) {
    return items != null ? items.indexOf(c) : -1;
  }

  public void clear() {
    if (items != null) {
      items.clear();
      items = null;
    }
    if (componentsByType != null) {
      componentsByType.clear();
      componentsByType = null;
    }
  }

  public void removeAdItem() {
    if (items == null) return;
    if (items.isEmpty()) return;
    int index = 0;
    // Stops after the first AdvertisementRow; index then equals that ad's position in the list.
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      ArticleRow e = (ArticleRow) iterator.next();
      if (e instanceof AdvertisementRow) {
        iterator.remove();
        notifyItemRemoved(index);
        return;
      }
      index++;
    }
  }

  public void onBindViewHolder(RecyclerView.ViewHolder vh, int index) {
    if (items == null) return;
    ArticleRow c = (ArticleRow) items.get(index);
    if (c.isFullWidth()) {
      vh.itemView.setOnClickListener(v -> dispatchClick(c, v));
    }
    c.bindViewHolder(vh);
    // The row records the index it was last bound at, after its bind has run.
    c.setPosition(index);
  }

  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    ArticleRow.ComponentType type = ArticleRow.ComponentType.values()[viewType];
    return ((ArticleRow) componentsByType.get(type)).inflateHolder(parent);
  }

  public void onViewAttachedToWindow(RecyclerView.ViewHolder vh) {
    super.onViewAttachedToWindow(vh);
    try {
      // A holder with no adapter position (-1) makes the lookup throw, and the exception is
      // ignored.
      ArticleRow current = (ArticleRow) this.items.get(vh.getAdapterPosition());
      current.onAttached();
    } catch (Exception e) { // no op
    }
  }

  public void onViewDetachedFromWindow(RecyclerView.ViewHolder vh) {
    super.onViewDetachedFromWindow(vh);
    try {
      ArticleRow current = (ArticleRow) this.items.get(vh.getAdapterPosition());
      current.onDetached();
    } catch (Exception e) { // no op
    }
  }

  public void removeRange(int startIndex, int endIndex) {
    // endIndex is inclusive: removing from 2 to 4 takes out three rows. Bounds that are out of
    // range or reversed cancel the whole call.
    if (items == null || startIndex < 0 || endIndex >= items.size()
        || startIndex > endIndex) return;
    items.subList(startIndex, endIndex + 1).clear();
    notifyItemRangeRemoved(startIndex, endIndex - startIndex + 1);
  }

  public void setItems(List list) {
    items = list;
    componentsByType = _builComponentByValuesType();
    notifyDataSetChanged();
  }
}
