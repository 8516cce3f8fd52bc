// Written by hand in the form view binding generates for res/layout/article.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the five required child views of the article layout; an instance exists only if bind found
 * every one of them under the root.
 */
public final class ArticleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final Button retryButton;

  private ArticleBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull WebView webView, @NonNull ProgressBar progressBar, @NonNull LinearLayout errorView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; a true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that was searched for.
    missingId: {
      // findViewById checks the root and its descendants; assigning to a typed local casts the
      // result, so a view with this ID but another type throws ClassCastException.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a FrameLayout but
      // has all children fails here with ClassCastException.
      return new ArticleBinding((FrameLayout) rootView, recyclerView, webView, progressBar, errorView, retryButton);
    }
    // Example: if web_view is missing, id is R.id.web_view and the message names that resource in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
