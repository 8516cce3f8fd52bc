// Written by hand in the form view binding generates for res/layout/activity_edit_mynews_intro.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the LinearLayout root, two buttons and a toolbar; setHandler gives both buttons one shared
 * listener, so that listener receives whichever button was clicked as its view argument.
 */
public final class ActivityEditMyNewsIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final Button layoutButtonLogin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as Object; setHandler stores it and also installs it as both buttons' listener.
   */
  @Nullable
  protected Object mHandler;

  private ActivityEditMyNewsIntroBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRegister,
      @NonNull Button layoutButtonLogin, @NonNull Toolbar toolbar) {
    super(rootView);
    this.buttonRegister = buttonRegister;
    this.layoutButtonLogin = layoutButtonLogin;
    this.toolbar = toolbar;
  }

  /** The layout binds both buttons' clicks to the handler's onClick. */
  public void setHandler(@Nullable Object handler) {
    this.mHandler = handler;
    // Throws ClassCastException unless handler is null or a View.OnClickListener; a null handler
    // passes null to both buttons, clearing any listener they had.
    View.OnClickListener listener = (View.OnClickListener) handler;
    buttonRegister.setOnClickListener(listener);
    layoutButtonLogin.setOnClickListener(listener);
  }

  @NonNull
  public static ActivityEditMyNewsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyNewsIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root itself comes back for bind; addView attaches it
    // afterwards only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_mynews_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyNewsIntroBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id names the view that was missing; the views are checked in the order
    // register, login, toolbar.
    missingId: {
      id = R.id.button_register;
      Button buttonRegister = rootView.findViewById(id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.layout_button_login;
      Button layoutButtonLogin = rootView.findViewById(id);
      if (layoutButtonLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEditMyNewsIntroBinding((LinearLayout) rootView, buttonRegister, layoutButtonLogin, toolbar);
    }
    // The missing view's id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
