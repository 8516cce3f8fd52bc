// Written by hand in the form view binding generates for res/layout/activity_me_connect.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the layout's FrameLayout root and fourteen of its views, found once in bind; every field
 * is non-null because bind throws rather than returning a partial binding.
 */
public final class ActivityMeConnectBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView unlockDescText;

  @NonNull
  public final TextView newslettersDescText;

  @NonNull
  public final FrameLayout emailInputContainer;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ImageView emailErrorIcon;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView aboutPrivacyPolicyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout aboutPolicyLayout;

  @NonNull
  public final ImageView aboutPolicyCloseButton;

  @NonNull
  public final TextView aboutPolicyText;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed; the arguments
   * are stored as given.
   */
  private ActivityMeConnectBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView unlockDescText, @NonNull TextView newslettersDescText, @NonNull FrameLayout emailInputContainer, @NonNull EditText emailEditText, @NonNull ImageView emailErrorIcon, @NonNull TextView emailErrorText, @NonNull Button continueButton, @NonNull TextView termsText, @NonNull TextView aboutPrivacyPolicyText, @NonNull ProgressBar progressBar, @NonNull LinearLayout aboutPolicyLayout, @NonNull ImageView aboutPolicyCloseButton, @NonNull TextView aboutPolicyText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.unlockDescText = unlockDescText;
    this.newslettersDescText = newslettersDescText;
    this.emailInputContainer = emailInputContainer;
    this.emailEditText = emailEditText;
    this.emailErrorIcon = emailErrorIcon;
    this.emailErrorText = emailErrorText;
    this.continueButton = continueButton;
    this.termsText = termsText;
    this.aboutPrivacyPolicyText = aboutPrivacyPolicyText;
    this.progressBar = progressBar;
    this.aboutPolicyLayout = aboutPolicyLayout;
    this.aboutPolicyCloseButton = aboutPolicyCloseButton;
    this.aboutPolicyText = aboutPolicyText;
  }

  /**
   * The same view that was passed to bind, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout attributes into layout
    // params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeConnectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the new root itself, which bind needs; with true
    // the inflater would return the parent instead. The parent is still passed so that the root
    // gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_me_connect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeConnectBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // just searched, while success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.unlock_desc_text;
      TextView unlockDescText = rootView.findViewById(id);
      if (unlockDescText == null) {
        break missingId;
      }

      id = R.id.newsletters_desc_text;
      TextView newslettersDescText = rootView.findViewById(id);
      if (newslettersDescText == null) {
        break missingId;
      }

      id = R.id.email_input_container;
      // findViewById is generic, so if the view under this id is not a FrameLayout, the assignment
      // throws ClassCastException before the null check is reached.
      FrameLayout emailInputContainer = rootView.findViewById(id);
      if (emailInputContainer == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error_icon;
      ImageView emailErrorIcon = rootView.findViewById(id);
      if (emailErrorIcon == null) {
        break missingId;
      }

      id = R.id.email_error_text;
      TextView emailErrorText = rootView.findViewById(id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy_text;
      TextView aboutPrivacyPolicyText = rootView.findViewById(id);
      if (aboutPrivacyPolicyText == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so ids such as progress_bar or
      // close_button that other layouts share do not collide here.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.about_policy_layout;
      LinearLayout aboutPolicyLayout = rootView.findViewById(id);
      if (aboutPolicyLayout == null) {
        break missingId;
      }

      id = R.id.about_policy_close_button;
      ImageView aboutPolicyCloseButton = rootView.findViewById(id);
      if (aboutPolicyCloseButton == null) {
        break missingId;
      }

      id = R.id.about_policy_text;
      TextView aboutPolicyText = rootView.findViewById(id);
      if (aboutPolicyText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which is also the order of the lookups; the
      // root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityMeConnectBinding((FrameLayout) rootView, closeButton, unlockDescText, newslettersDescText, emailInputContainer, emailEditText, emailErrorIcon, emailErrorText, continueButton, termsText, aboutPrivacyPolicyText, progressBar, aboutPolicyLayout, aboutPolicyCloseButton, aboutPolicyText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, using
    // the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
