// Written by hand in the form view binding generates for res/layout/settings_dialog.xml.
package lx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the settings dialog layout: a FrameLayout root that holds one required content view, whose
 * own binding gives access to the dialog's switches.
 */
public final class SettingsDialogBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingsDialogContentBinding content;

  private SettingsDialogBinding(@NonNull FrameLayout rootView, @NonNull SettingsDialogContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind receives the layout's
    // own root; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labelled block to the one shared error below, and id still
    // holds the id that was looked up, so the message names the absent view.
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      SettingsDialogContentBinding binding_content = SettingsDialogContentBinding.bind(content);

      // The cast assumes the layout's root is a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new SettingsDialogBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
