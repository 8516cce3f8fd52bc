// Written by hand in the form view binding generates for res/layout/activity_main.xml.
package ss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

/**
 * Holds the main layout's root and three of its child views, each looked up once in bind and never
 * null afterwards.
 */
public final class ActivityMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout miniPlayerContainer;

  @NonNull
  public final MiniPlayerView miniPlayerView;

  @NonNull
  public final BottomNavigationView bottomNavbar;

  /**
   * Private: only bind builds one, after all three lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout miniPlayerContainer, @NonNull MiniPlayerView miniPlayerView, @NonNull BottomNavigationView bottomNavbar) {
    this.rootView = rootView;
    this.miniPlayerContainer = miniPlayerContainer;
    this.miniPlayerView = miniPlayerView;
    this.bottomNavbar = bottomNavbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, so the
    // exception below can name it.
    missingId: {
      id = R.id.mini_player_container;
      FrameLayout miniPlayerContainer = rootView.findViewById(id);
      if (miniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.mini_player_view;
      MiniPlayerView miniPlayerView = rootView.findViewById(id);
      if (miniPlayerView == null) {
        break missingId;
      }

      id = R.id.bottom_navbar;
      BottomNavigationView bottomNavbar = rootView.findViewById(id);
      if (bottomNavbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, miniPlayerContainer, miniPlayerView, bottomNavbar);
    }
    // getResourceName gives the "package:id/name" form, such as …:id/bottom_navbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
