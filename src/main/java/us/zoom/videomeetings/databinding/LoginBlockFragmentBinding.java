/*
 * Binds the login block fragment layout: back and submit buttons, email and full-name input
 * fields, the title bar, and four text labels for email, name, privacy and title. Both inflate
 * overloads produce a root view and delegate to bind, which checks the nine children in order and
 * throws on the first one absent. The root itself is exposed three ways, through getRoot,
 * getRootLayout and the containerView field, all referring to one LinearLayout object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class LoginBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText fullNameEdit;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMCommonTextView emailText;

  @NonNull
  public final ZMCommonTextView nameText;

  @NonNull
  public final ZMCommonTextView privacyText;

  @NonNull
  public final ZMCommonTextView titleText;

  /**
   * This is the same object as rootView, not a separate child, so changing its layout or children
   * changes the root.
   */
  @NonNull
  public final LinearLayout containerView;

  private LoginBlockFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button submitButton, @NonNull EditText emailEdit, @NonNull EditText fullNameEdit,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMCommonTextView emailText,
      @NonNull ZMCommonTextView nameText, @NonNull ZMCommonTextView privacyText,
      @NonNull ZMCommonTextView titleText, @NonNull LinearLayout containerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.emailEdit = emailEdit;
    this.fullNameEdit = fullNameEdit;
    this.titleBar = titleBar;
    this.emailText = emailText;
    this.nameText = nameText;
    this.privacyText = privacyText;
    this.titleText = titleText;
    this.containerView = containerView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root's container layout
    // attributes are therefore not applied, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false. When attachToParent is true the root is added to
    // parent afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_login_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBlockFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText fullNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEdit == null) {
        break missingId;
      }

      // The ID panelTitleBar fills the field titleBar, so the names differ between layout and
      // binding.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ZMCommonTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      ZMCommonTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. This is the same cast that feeds
      // rootView below, so a root that is not a LinearLayout throws ClassCastException here,
      // before the constructor runs.
      LinearLayout containerView = (LinearLayout) rootView;

      return new LoginBlockFragmentBinding((LinearLayout) rootView, backButton, submitButton,
          emailEdit, fullNameEdit, titleBar, emailText, nameText, privacyText, titleText,
          containerView);
    }
    // id names the first missing child. For example, with edtEmail absent the block exits after
    // btnBack and btnSubmit succeed, and the message names edtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
