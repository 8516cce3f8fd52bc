// Written by hand in the form view binding generates for res/layout/home_sections.xml.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds the root LinearLayout and the three views that home_sections must contain. The constructor
 * is private, so every instance comes from bind, which has already checked that each view exists.
 */
public final class HomeSectionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutSections;

  @NonNull
  public final ViewPager2 viewpagerSections;

  @NonNull
  public final ProgressBar progressBar;

  private HomeSectionsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayoutSections, @NonNull ViewPager2 viewpagerSections, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tablayoutSections = tablayoutSections;
    this.viewpagerSections = viewpagerSections;
    this.progressBar = progressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A parent, when given, only supplies layout params, and the
    // root is added by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sets id before each lookup, so a break leaves id naming the first missing
    // view. For example, a layout without the pager stops at viewpager_sections, and the message
    // names it.
    missingId: {
      id = R.id.tablayout_sections;
      TabLayout tablayoutSections = rootView.findViewById(id);
      if (tablayoutSections == null) {
        break missingId;
      }

      id = R.id.viewpager_sections;
      ViewPager2 viewpagerSections = rootView.findViewById(id);
      if (viewpagerSections == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeSectionsBinding((LinearLayout) rootView, tablayoutSections, viewpagerSections, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
