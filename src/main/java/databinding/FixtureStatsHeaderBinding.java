// Written by hand in the form view binding generates for res/layout/fixture_stats_header.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the scroll view and fifteen header text views of fixture_stats_header; bind throws unless
 * all sixteen are found.
 */
public final class FixtureStatsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the text views; bind looks it up from the root, not through the header cells.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The fifteen header cells are separate fields with matching IDs header1 to header15, each
   * looked up from the root, so they may sit anywhere in the tree, including inside scrollView.
   */
  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header3;

  @NonNull
  public final TextView header4;

  @NonNull
  public final TextView header5;

  @NonNull
  public final TextView header6;

  @NonNull
  public final TextView header7;

  @NonNull
  public final TextView header8;

  @NonNull
  public final TextView header9;

  @NonNull
  public final TextView header10;

  @NonNull
  public final TextView header11;

  @NonNull
  public final TextView header12;

  @NonNull
  public final TextView header13;

  @NonNull
  public final TextView header14;

  @NonNull
  public final TextView header15;

  /**
   * Takes the root and all sixteen found views in the same order bind looks them up.
   */
  private FixtureStatsHeaderBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView scrollView, @NonNull TextView header1, @NonNull TextView header2, @NonNull TextView header3, @NonNull TextView header4, @NonNull TextView header5, @NonNull TextView header6, @NonNull TextView header7, @NonNull TextView header8, @NonNull TextView header9, @NonNull TextView header10, @NonNull TextView header11, @NonNull TextView header12, @NonNull TextView header13, @NonNull TextView header14, @NonNull TextView header15) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    this.header6 = header6;
    this.header7 = header7;
    this.header8 = header8;
    this.header9 = header9;
    this.header10 = header10;
    this.header11 = header11;
    this.header12 = header12;
    this.header13 = header13;
    this.header14 = header14;
    this.header15 = header15;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureStatsHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fixture_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureStatsHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so whichever of the sixteen fails is the one named
    // by the exception.
    int id;
    missingId: {
      // scroll_view is checked first, then header1 through header15 in numeric order; the first
      // null result leaves the block and skips all later lookups.
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Each lookup casts by assignment, so a view with a header ID that is not a TextView throws
      // ClassCastException instead of being reported as missing.
      id = R.id.header1;
      TextView header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = rootView.findViewById(id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      TextView header3 = rootView.findViewById(id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.header4;
      TextView header4 = rootView.findViewById(id);
      if (header4 == null) {
        break missingId;
      }

      id = R.id.header5;
      TextView header5 = rootView.findViewById(id);
      if (header5 == null) {
        break missingId;
      }

      id = R.id.header6;
      TextView header6 = rootView.findViewById(id);
      if (header6 == null) {
        break missingId;
      }

      id = R.id.header7;
      TextView header7 = rootView.findViewById(id);
      if (header7 == null) {
        break missingId;
      }

      id = R.id.header8;
      TextView header8 = rootView.findViewById(id);
      if (header8 == null) {
        break missingId;
      }

      id = R.id.header9;
      TextView header9 = rootView.findViewById(id);
      if (header9 == null) {
        break missingId;
      }

      id = R.id.header10;
      TextView header10 = rootView.findViewById(id);
      if (header10 == null) {
        break missingId;
      }

      id = R.id.header11;
      TextView header11 = rootView.findViewById(id);
      if (header11 == null) {
        break missingId;
      }

      id = R.id.header12;
      TextView header12 = rootView.findViewById(id);
      if (header12 == null) {
        break missingId;
      }

      id = R.id.header13;
      TextView header13 = rootView.findViewById(id);
      if (header13 == null) {
        break missingId;
      }

      id = R.id.header14;
      TextView header14 = rootView.findViewById(id);
      if (header14 == null) {
        break missingId;
      }

      id = R.id.header15;
      TextView header15 = rootView.findViewById(id);
      if (header15 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root cast to LinearLayout can
      // still throw ClassCastException.
      return new FixtureStatsHeaderBinding((LinearLayout) rootView, scrollView, header1, header2, header3, header4, header5, header6, header7, header8, header9, header10, header11, header12, header13, header14, header15);
    }
    // Example: if header7 and header12 are both missing, the block is left at header7, so the
    // message names only header7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
