// Written by hand in the form view binding generates for res/layout/section_item_sc_lockout.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the lockout section item: an image, a title and four text views for days, hours, minutes
 * and seconds.
 */
public final class SectionScLockoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  /**
   * Takes the six children in the same order bind finds them, and bind has null-checked every
   * argument first.
   */
  private SectionScLockoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull TextView title, @NonNull TextView days, @NonNull TextView hours, @NonNull TextView minutes, @NonNull TextView seconds) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.days = days;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionScLockoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToParent false is passed, LayoutInflater uses parent only to build the root's
   * layout params. The addView below is the only place the root joins parent.
   */
  @NonNull
  public static SectionScLockoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_item_sc_lockout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups share the single id variable, and each step overwrites it before searching. After
   * a break it therefore names exactly the missing view: if hours is absent, id holds R.id.hours
   * even when minutes and seconds are present.
   */
  @NonNull
  public static SectionScLockoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The four unit views are checked with days first, so a layout lacking minutes and seconds
      // reports minutes.
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = rootView.findViewById(id);
      if (seconds == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all lookups have passed.
      return new SectionScLockoutBinding((LinearLayout) rootView, image, title, days, hours, minutes, seconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
