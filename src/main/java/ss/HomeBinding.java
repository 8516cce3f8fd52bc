// Written by hand in the form view binding generates for res/layout/home.xml.
package ss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds the home layout's root, masthead logo and search button, found once in bind and never null
 * afterwards.
 */
public final class HomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mastheadLogo;

  @NonNull
  public final ImageView searchButton;

  private HomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mastheadLogo, @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.mastheadLogo = mastheadLogo;
    this.searchButton = searchButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, which the exception below
    // names.
    missingId: {
      id = R.id.masthead_logo;
      ImageView mastheadLogo = rootView.findViewById(id);
      if (mastheadLogo == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new HomeBinding((LinearLayout) rootView, mastheadLogo, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
