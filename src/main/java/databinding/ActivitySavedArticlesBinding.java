// Written by hand in the form view binding generates for res/layout/activity_saved_articles.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the LinearLayout root with a close image, a Material TabLayout and a ViewPager2; bind
 * fails unless all three are present.
 */
public final class ActivitySavedArticlesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpagerSaved;

  private ActivitySavedArticlesBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpagerSaved) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tabLayout = tabLayout;
    this.viewpagerSaved = viewpagerSaved;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedArticlesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the return value is always the
    // inflated root and never the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_saved_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedArticlesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run close button, tabs, pager; with several views missing, only the first in
    // that order is named in the exception, since id is set just before each search.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_saved;
      ViewPager2 viewpagerSaved = rootView.findViewById(id);
      if (viewpagerSaved == null) {
        break missingId;
      }

      // Every field is non-null from here on; the root cast assumes a LinearLayout.
      return new ActivitySavedArticlesBinding((LinearLayout) rootView, closeButton, tabLayout, viewpagerSaved);
    }
    // The id left by the failed lookup becomes a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
