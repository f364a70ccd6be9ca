/*
 * Holds typed references to the views of the zm_fingerprint_authentication_dialog layout: two
 * TextViews named as buttons, an ImageView icon, a LinearLayout row, and title and description
 * texts. inflate loads the layout and hands its root to bind. bind looks up six children by id and
 * returns a holder only if every one exists. A missing child stops binding with a
 * NullPointerException that carries that child's resource name, so a layout edit that drops or
 * renames an id fails at bind time rather than on first use.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FingerprintAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnterPasswd;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private FingerprintAuthenticationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnEnterPasswd,
      @NonNull ImageView fingerprintIcon, @NonNull LinearLayout llButton,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnterPasswd = btnEnterPasswd;
    this.fingerprintIcon = fingerprintIcon;
    this.llButton = llButton;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater's flag, so root stays the
    // inflated layout root that bind expects. A null parent with attachToParent true fails inside
    // addView.
    View root = inflater.inflate(R.layout.zm_fingerprint_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintAuthenticationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is rewritten before each one, so leaving the label reports
    // exactly the first absent id; views after it are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter_passwd;
      TextView btnEnterPasswd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPasswd == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a LinearLayout for this
      // cast.
      return new FingerprintAuthenticationDialogBinding((LinearLayout) rootView, btnCancel,
          btnEnterPasswd, fingerprintIcon, llButton, txtDesc, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
