/*
 * Binds the zm_verify_phone_dialog layout: a LinearLayout root with a title area, buttons, two
 * EditTexts, a ScrollView, text views and a ZMVerifyCodeView. inflate builds the tree and passes
 * the root to bind. bind looks up the thirteen children in a fixed order and calls the private
 * constructor only when all are found. Because findChildViewById searches every level below the
 * root, views nested inside the ScrollView or title layout are still found from the root. The
 * first missing ID ends the lookups with a NullPointerException naming it. The root must be a
 * LinearLayout or the final cast fails.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMVerifyCodeView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class VerifyPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCountryCode;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtNumber;

  /**
   * A ScrollView found like any other child. The views inside it remain reachable through their
   * own fields because the lookups search all levels below the root.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitle;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View panelTitleRight;

  /**
   * Typed as a LinearLayout container, so no text can be read from this field directly.
   */
  @NonNull
  public final LinearLayout phoneNumber;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtSignInToJoin;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final ZMVerifyCodeView zmVerifyCodeView;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private VerifyPhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnCountryCode, @NonNull Button btnVerify, @NonNull EditText edtCode,
      @NonNull EditText edtNumber, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitle, @NonNull View panelTitleRight,
      @NonNull LinearLayout phoneNumber, @NonNull TextView txtPrivacy,
      @NonNull TextView txtSignInToJoin, @NonNull TextView txtTopic,
      @NonNull ZMVerifyCodeView zmVerifyCodeView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCountryCode = btnCountryCode;
    this.btnVerify = btnVerify;
    this.edtCode = edtCode;
    this.edtNumber = edtNumber;
    this.panelOptions = panelOptions;
    this.panelTitle = panelTitle;
    this.panelTitleRight = panelTitleRight;
    this.phoneNumber = phoneNumber;
    this.txtPrivacy = txtPrivacy;
    this.txtSignInToJoin = txtSignInToJoin;
    this.txtTopic = txtTopic;
    this.zmVerifyCodeView = zmVerifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view. Attaching happens only
    // below, through addView, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_verify_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, reports its ID.
    int id;
    // For example, if zmVerifyCodeView is the only view missing, the twelve lookups before it
    // succeed, the last break leaves id equal to R.id.zmVerifyCodeView, and the exception names
    // that entry.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCountryCode;
      Button btnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCountryCode == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      ZMIOSStyleTitlebarLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      // The lookup infers View here, so the usual type check on the found view cannot fail for
      // this entry.
      View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      LinearLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSignInToJoin;
      TextView txtSignInToJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInToJoin == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      id = R.id.zmVerifyCodeView;
      ZMVerifyCodeView zmVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (zmVerifyCodeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated tree is not a LinearLayout.
      return new VerifyPhoneDialogBinding((LinearLayout) rootView, btnClose, btnCountryCode,
          btnVerify, edtCode, edtNumber, panelOptions, panelTitle, panelTitleRight, phoneNumber,
          txtPrivacy, txtSignInToJoin, txtTopic, zmVerifyCodeView);
    }
    // getResourceName gives the package:type/entry form used in the message. It throws
    // Resources.NotFoundException for an ID that is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
