/*
 * Binds the zm_callme_by_phone layout, whose root is a LinearLayout, to sixteen typed child views:
 * buttons, an EditText, a RecyclerView, text views and several us.zoom.uicommon widgets. The
 * inflate overloads inflate that layout and hand the root to bind. bind resolves the children in a
 * fixed order and constructs the binding only when all sixteen are present, so each public field
 * is non-null for the life of the instance. Callers reach the tree through getRoot and the public
 * fields; the class holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class CallMeByPhoneBinding implements ViewBinding {
  /**
   * The root of the inflated tree, cast from the view given to bind. getRoot returns it, and the
   * sixteen public fields are all views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnHangup;

  @NonNull
  public final LinearLayout btnSelectCountryCode;

  @NonNull
  public final ZMSettingsCategory callPhonePanel;

  @NonNull
  public final ZMCheckedTextView chkRememberMyNumber;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final LinearLayout llSelectPhonePanel;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout rememberMyNumber;

  @NonNull
  public final RecyclerView rvUserPhone;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final ZMAlertView txtMessage;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Declared as a plain View, so a view of any class carrying the viewRight id satisfies bind.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so bind is the only path that creates an instance, and it passes every argument only
   * after a successful lookup.
   */
  private CallMeByPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCall, @NonNull Button btnHangup,
      @NonNull LinearLayout btnSelectCountryCode, @NonNull ZMSettingsCategory callPhonePanel,
      @NonNull ZMCheckedTextView chkRememberMyNumber, @NonNull EditText edtNumber,
      @NonNull LinearLayout llSelectPhonePanel, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout rememberMyNumber,
      @NonNull RecyclerView rvUserPhone, @NonNull TextView txtCountryCode,
      @NonNull ZMAlertView txtMessage, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnHangup = btnHangup;
    this.btnSelectCountryCode = btnSelectCountryCode;
    this.callPhonePanel = callPhonePanel;
    this.chkRememberMyNumber = chkRememberMyNumber;
    this.edtNumber = edtNumber;
    this.llSelectPhonePanel = llSelectPhonePanel;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.rememberMyNumber = rememberMyNumber;
    this.rvUserPhone = rvUserPhone;
    this.txtCountryCode = txtCountryCode;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallMeByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallMeByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, attaching happens separately below.
    View root = inflater.inflate(R.layout.zm_callme_by_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallMeByPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both btnBack and viewRight are absent, only
      // btnBack's name reaches the exception, and the later lookups never run.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnHangup;
      Button btnHangup = ViewBindings.findChildViewById(rootView, id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btnSelectCountryCode;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view
      // with this id but of another class throws ClassCastException instead of being reported as
      // missing.
      LinearLayout btnSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.callPhonePanel;
      ZMSettingsCategory callPhonePanel = ViewBindings.findChildViewById(rootView, id);
      if (callPhonePanel == null) {
        break missingId;
      }

      id = R.id.chkRememberMyNumber;
      ZMCheckedTextView chkRememberMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (chkRememberMyNumber == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.llSelectPhonePanel;
      LinearLayout llSelectPhonePanel = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPhonePanel == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // The resource id is remember_my_number while the field is rememberMyNumber. The id's
      // resource name, not the field name, is what appears in a missing-view message.
      id = R.id.remember_my_number;
      LinearLayout rememberMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (rememberMyNumber == null) {
        break missingId;
      }

      id = R.id.rv_userPhone;
      // The RecyclerView is only located here; no adapter or layout manager is set on it.
      RecyclerView rvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPhone == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMAlertView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new CallMeByPhoneBinding((LinearLayout) rootView, btnBack, btnCall, btnHangup,
          btnSelectCountryCode, callPhonePanel, chkRememberMyNumber, edtNumber, llSelectPhonePanel,
          panelOptions, panelTitleBar, rememberMyNumber, rvUserPhone, txtCountryCode, txtMessage,
          txtTitle, viewRight);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // txtMessage yields a message ending in a name of the form package:id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
