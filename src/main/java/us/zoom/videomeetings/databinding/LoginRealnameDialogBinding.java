/*
 * Binds the zm_dialog_login_realname layout and exposes ten of its views: two buttons, two edit
 * fields, a scroll panel, a title bar and its right-side view, a phone number row, a topic text
 * and a ZMVerifyCodeView. Callers inflate through either overload, and both end in bind. bind
 * resolves the ten children by id in declaration order and stops at the first one that is absent.
 * The private constructor runs only when all ten are found, so every public field of a returned
 * binding is non-null. getRoot and getRootLayout both return the LinearLayout root.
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

public final class LoginRealnameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitle;

  @NonNull
  public final View panelTitleRight;

  @NonNull
  public final LinearLayout phoneNumber;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final ZMVerifyCodeView zmVerifyCodeView;

  /**
   * Only bind calls this, after every lookup has succeeded; each argument is stored exactly as
   * passed.
   */
  private LoginRealnameDialogBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnBind,
      @NonNull Button btnSkip, @NonNull EditText edtCode, @NonNull EditText edtNumber,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitle,
      @NonNull View panelTitleRight, @NonNull LinearLayout phoneNumber, @NonNull TextView txtTopic,
      @NonNull ZMVerifyCodeView zmVerifyCodeView) {
    this.rootLayout = rootLayout;
    this.btnBind = btnBind;
    this.btnSkip = btnSkip;
    this.edtCode = edtCode;
    this.edtNumber = edtNumber;
    this.panelOptions = panelOptions;
    this.panelTitle = panelTitle;
    this.panelTitleRight = panelTitleRight;
    this.phoneNumber = phoneNumber;
    this.txtTopic = txtTopic;
    this.zmVerifyCodeView = zmVerifyCodeView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginRealnameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRealnameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.zm_dialog_login_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRealnameDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run from btnBind through zmVerifyCodeView. A missing btnBind is reported even
    // when later children are also absent, because the block exits at the first null.
    missingId: {
      id = R.id.btnBind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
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
      // panelTitleRight is typed as plain View, so any view class that carries this id satisfies
      // the lookup.
      View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      LinearLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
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

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new LoginRealnameDialogBinding((LinearLayout) rootView, btnBind, btnSkip, edtCode,
          edtNumber, panelOptions, panelTitle, panelTitleRight, phoneNumber, txtTopic,
          zmVerifyCodeView);
    }
    // The id left from the failed step is turned into its resource name so the message identifies
    // the absent child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
