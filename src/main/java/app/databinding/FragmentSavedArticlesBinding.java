// Written by hand in the form view binding generates for res/layout/fragment_saved_articles.xml.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds the fragment_saved_articles root and its list container, empty state and progress bar, all
 * found once in bind.
 */
public final class FragmentSavedArticlesBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSavedArticlesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout listContainer, @NonNull LinearLayout emptyState, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedArticlesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but unattached, then adds the root itself when
    // asked. attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedArticlesBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in order, and the first one missing breaks out of the block. For
    // example, if list_container is found but empty_state is not, id holds R.id.empty_state,
    // progress_bar is never looked up, and the message names empty_state.
    missingId: {
      id = R.id.list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSavedArticlesBinding((FrameLayout) rootView, listContainer, emptyState, progressBar);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
