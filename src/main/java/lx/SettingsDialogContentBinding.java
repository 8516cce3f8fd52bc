// Written by hand in the form view binding generates for res/layout/settings_dialog_content.xml.
package lx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the settings dialog's content layout: a LinearLayout root with two required switches, mute
 * and closed captions, that callers reach through the public fields.
 */
public final class SettingsDialogContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat muteSwitch;

  @NonNull
  public final SwitchCompat closedCaptionSwitch;

  private SettingsDialogContentBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat muteSwitch, @NonNull SwitchCompat closedCaptionSwitch) {
    this.rootView = rootView;
    this.muteSwitch = muteSwitch;
    this.closedCaptionSwitch = closedCaptionSwitch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // As in the dialog binding, the view is inflated unattached and added by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, mute switch first. The first one that is missing ends the
    // block while id still holds its id, so a layout without closed_caption_switch gets an error
    // that names that switch.
    missingId: {
      id = R.id.mute_switch;
      SwitchCompat muteSwitch = rootView.findViewById(id);
      if (muteSwitch == null) {
        break missingId;
      }

      id = R.id.closed_caption_switch;
      SwitchCompat closedCaptionSwitch = rootView.findViewById(id);
      if (closedCaptionSwitch == null) {
        break missingId;
      }

      // Both switches were found, so the cast of the root to LinearLayout is all that can still
      // fail.
      return new SettingsDialogContentBinding((LinearLayout) rootView, muteSwitch, closedCaptionSwitch);
    }
    // The resource name of the missing id goes into the NullPointerException message, so the
    // failure names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
