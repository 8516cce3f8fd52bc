// Written by hand in the form view binding generates for res/layout/activity_section.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the LinearLayout root with a toolbar, a title TextView, a follow Button and a TabLayout,
 * each looked up once so that callers read fields directly.
 */
public final class ActivitySectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TabLayout sectionTabLayout;

  /**
   * Private: bind is the only way to build one, and it passes all four views only after each
   * lookup has succeeded.
   */
  private ActivitySectionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView actionBarTitle, @NonNull Button followButton, @NonNull TabLayout sectionTabLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionBarTitle = actionBarTitle;
    this.followButton = followButton;
    this.sectionTabLayout = sectionTabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; the parent,
    // when given, supplies layout params, and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the throw after the block reports the first of
    // toolbar, title, follow button and tabs that was absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.follow_button;
      Button followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.section_tab_layout;
      TabLayout sectionTabLayout = rootView.findViewById(id);
      if (sectionTabLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast expects the layout's root to be a
      // LinearLayout.
      return new ActivitySectionBinding((LinearLayout) rootView, toolbar, actionBarTitle, followButton, sectionTabLayout);
    }
    // The resource name, not the bare number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
