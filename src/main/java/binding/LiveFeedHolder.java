// Written by hand in the form view binding generates for res/layout/row_rolcov_livefeed.xml.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds typed references to the views of one live feed row. An instance comes only from bind,
 * directly or through inflate, and bind checks each view, so every field is non-null.
 */
public final class LiveFeedHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final TextView pinnedLabel;

  @NonNull
  public final TextView keyEventLabel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final LinearLayout bodyContainer;

  /**
   * Private, so the only way in is bind, after each lookup has succeeded.
   */
  private LiveFeedHolder(@NonNull LinearLayout rootView, @NonNull View hiddenView, @NonNull TextView pinnedLabel, @NonNull TextView keyEventLabel, @NonNull TextView dateText, @NonNull ImageView authorImage, @NonNull TextView authorName, @NonNull ImageView actionButton, @NonNull TextView headlineText, @NonNull LinearLayout bodyContainer) {
    this.rootView = rootView;
    this.hiddenView = hiddenView;
    this.pinnedLabel = pinnedLabel;
    this.keyEventLabel = keyEventLabel;
    this.dateText = dateText;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.actionButton = actionButton;
    this.headlineText = headlineText;
    this.bodyContainer = bodyContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedHolder inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself, so the returned root is the
    // row's own view and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.row_rolcov_livefeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFeedHolder bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labelled block therefore
    // leaves id naming the first view not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.hidden_view;
      View hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.pinned_label;
      TextView pinnedLabel = rootView.findViewById(id);
      if (pinnedLabel == null) {
        break missingId;
      }

      id = R.id.key_event_label;
      TextView keyEventLabel = rootView.findViewById(id);
      if (keyEventLabel == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = rootView.findViewById(id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.headline_text;
      TextView headlineText = rootView.findViewById(id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.body_container;
      LinearLayout bodyContainer = rootView.findViewById(id);
      if (bodyContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new LiveFeedHolder((LinearLayout) rootView, hiddenView, pinnedLabel, keyEventLabel, dateText, authorImage, authorName, actionButton, headlineText, bodyContainer);
    }
    // Turns the failing id into its resource name, of the form package:id/date_text, so the
    // exception message names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
