/*
 * Binds the zm_create_account_layout layout, holding its LinearLayout root and nine child views:
 * three EditText fields, two Buttons, an ImageButton, a TextView, a ZMIOSStyleTitlebarLayout and a
 * ZMTextView. inflate builds the tree and passes its root to bind. bind resolves all nine children
 * by id in a fixed order and either returns a binding holding every one or throws naming the first
 * id it could not find. The fields are final and set once, so a binding stays tied to the tree it
 * was bound from.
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
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class CreateAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final EditText txtFirstName;

  @NonNull
  public final EditText txtLastName;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Button zmSignupPwdShowBtn;

  @NonNull
  public final ZMTextView zmSignupPwdValidationTip;

  private CreateAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull Button btnCreateAccount,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull EditText txtFirstName,
      @NonNull EditText txtLastName, @NonNull EditText txtPassword, @NonNull TextView txtTitle,
      @NonNull Button zmSignupPwdShowBtn, @NonNull ZMTextView zmSignupPwdValidationTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateAccount = btnCreateAccount;
    this.panelTitleBar = panelTitleBar;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPassword = txtPassword;
    this.txtTitle = txtTitle;
    this.zmSignupPwdShowBtn = zmSignupPwdShowBtn;
    this.zmSignupPwdValidationTip = zmSignupPwdValidationTip;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_create_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still names the lookup that failed. Lookups
    // run in the order of the constructor's parameters, so with both txtFirstName and txtPassword
    // absent the error names txtFirstName.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateAccount;
      Button btnCreateAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      EditText txtFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      EditText txtLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Layout ids in snake case map to camel-case fields here: zm_signup_pwd_show_btn is stored
      // in zmSignupPwdShowBtn.
      id = R.id.zm_signup_pwd_show_btn;
      Button zmSignupPwdShowBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmSignupPwdShowBtn == null) {
        break missingId;
      }

      id = R.id.zm_signup_pwd_validation_tip;
      ZMTextView zmSignupPwdValidationTip =
          (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignupPwdValidationTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. Each cast throws ClassCastException if
      // the view found under that id is of another type.
      return new CreateAccountLayoutBinding((LinearLayout) rootView, btnCancel, btnCreateAccount,
          panelTitleBar, txtFirstName, txtLastName, txtPassword, txtTitle, zmSignupPwdShowBtn,
          zmSignupPwdValidationTip);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
