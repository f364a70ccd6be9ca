/*
 * Binds the age-confirmation layout, which has a LinearLayout root, to six typed child views.
 * inflate loads the layout and passes its root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find. A successful bind always returns an
 * object whose fields are all set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ConfirmAgeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnSignupContinue;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtBirth;

  @NonNull
  public final EditText txtBirthEditText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind after all six lookups succeed.
   */
  private ConfirmAgeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull Button btnSignupContinue, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtBirth, @NonNull EditText txtBirthEditText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSignupContinue = btnSignupContinue;
    this.panelTitleBar = panelTitleBar;
    this.txtBirth = txtBirth;
    this.txtBirthEditText = txtBirthEditText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root and not the parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_confirm_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAgeBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order btnCancel, btnSignupContinue, panelTitleBar, txtBirth,
    // txtBirthEditText, txtTitle; if both btnCancel and txtTitle are absent, the exception names
    // only btnCancel.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSignupContinue;
      Button btnSignupContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupContinue == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtBirth;
      TextView txtBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtBirth == null) {
        break missingId;
      }

      id = R.id.txtBirthEditText;
      EditText txtBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthEditText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ConfirmAgeBinding((LinearLayout) rootView, btnCancel, btnSignupContinue,
          panelTitleBar, txtBirth, txtBirthEditText, txtTitle);
    }
    // id still holds the failing lookup, which is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
