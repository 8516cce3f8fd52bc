/*
 * Renders a toggle label in a RecyclerView row and reports the expanding and collapsing of a fixed
 * list of ArticleRows to an ExpandListener. isExpanded starts false. Each click reports the
 * transition out of the current state, switches the label between show_more and show_less, and
 * then flips the flag. bindViewHolder restores the label from the flag whenever a holder is bound.
 * The listener receives the rows or their count; this class changes only its own label and flag.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import article.newsstory.FontProvider;
import com.sylavel.api.article.R;
import databinding.ExpandButtonBinding;

import java.util.List;

/**
 * Displays a 'show more' button that hides/displays {@link ArticleRow}s
 */
public final class RowExpandButton extends ArticleRow {

  /**
   * onExpanded receives the list of rows itself; onCollapsed receives only its size.
   */
  public interface ExpandListener {
    void onExpanded(ArticleRow expandingRow, List<ArticleRow> rows);

    void onCollapsed(ArticleRow expandingRow, int rowCount);
  }

  /***
   * Base constructor for {@link RowExpandButton}
   *
   * @param context Context used to resolve resources for this view.
   * @param styler Style of the button text
   * @param rows Rows with for this expansion button
   */
  public RowExpandButton(Context context, TextStyle styler, List<ArticleRow> rows, ExpandListener listener) {
    super(context, ComponentType.EXPAND_BUTTON, R.layout.row_expand_button, styler);
    this.rows = rows;
    expandListener = listener;
  }

  @Override public boolean isFullWidth() {
    return false;
  }

  /**
   * The listener is called before the flag flips, so it sees the state being left. For example,
   * isExpanded true leads to onCollapsed and the show_more label. With a null listener, the label
   * and flag still toggle.
   */
  private static void onExpandClicked(@NonNull RowExpandButton row, final TextView textView, View v) {
    if (row.isExpanded) {
      if (row.expandListener != null) {
        row.expandListener.onCollapsed(row, row.rows.size());
      }
      textView.setText(row.context.getString(R.string.show_more));
    } else {
      if (row.expandListener != null) {
        row.expandListener.onExpanded(row, row.rows);
      }
      textView.setText(row.context.getString(R.string.show_less));
    }
    row.isExpanded = !row.isExpanded;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder) {
    // A null holder leaves binding null, so no text or click listener is set.
    binding = holder != null ? ExpandButtonBinding.bind(holder.itemView) : null;

    TextView textView = null;
    if (binding != null) {
      textView = binding.expandText;
    }

    if (isExpanded) {
      if (textView != null) {
        textView.setText(context.getString(R.string.show_less));
      }
    } else {
      if (textView != null) {
        textView.setText(context.getString(R.string.show_more));
      }
    }

    if (textView != null) {
      TextView finalTextView = textView;
      // The lambda captures this row, so clicks on a recycled view act on whichever row bound it
      // last.
      textView.setOnClickListener(v -> {
        onExpandClicked(this, finalTextView, v);
      });
    }
  }

  @Override protected RecyclerView.ViewHolder newHolder(View view) {
    return new ExpandButtonHolder(view);
  }

  public final class ExpandButtonHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ExpandButtonHolder(@NonNull View itemView) {
      super(itemView);

      TextView textView = null;
      // Sets only the typeface, using the enclosing row's context; the label and click handler
      // come from bindViewHolder.
      ExpandButtonBinding holderBinding = ExpandButtonBinding.bind(itemView);
      if (holderBinding != null) {
        textView = holderBinding.expandText;
      }

      if (textView != null) {
        textView.setTypeface(FontProvider.getTypeface(context, R.string.font_sourcesanspro_semibold));
      }
    }
  }

  /**
   * Starts false, so the first bind shows show_more.
   */
  private boolean isExpanded;
  private ExpandButtonBinding binding;

  private final List<ArticleRow> rows;
  private ExpandListener expandListener;
}
