/*
 * Binds the callout number verification layout to typed fields. inflate creates the tree from its
 * layout resource and passes the root to bind, which resolves nine required child views into final
 * fields. Because construction goes only through bind, any instance holds a non-null reference to
 * every listed view. Lookup order is fixed, and a failed lookup ends binding with a
 * NullPointerException naming that one ID, not every missing one. The two radio buttons and their
 * RadioGroup are bound separately, so code can work with the group's checked state or with each
 * button directly.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class PbxSettingCalloutVerifyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ZMSettingsCategory catRadioGroupVerify;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final RadioButton radioCallMe;

  @NonNull
  public final RadioGroup radioGroupVerifyType;

  @NonNull
  public final RadioButton radioTextMe;

  @NonNull
  public final TextView txtCallMeTips;

  @NonNull
  public final TextView txtPhoneSecurity;

  @NonNull
  public final TextView txtSecurityPhoneNumber;

  private PbxSettingCalloutVerifyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ZMSettingsCategory catRadioGroupVerify,
      @NonNull ScrollView panelOptions, @NonNull RadioButton radioCallMe,
      @NonNull RadioGroup radioGroupVerifyType, @NonNull RadioButton radioTextMe,
      @NonNull TextView txtCallMeTips, @NonNull TextView txtPhoneSecurity,
      @NonNull TextView txtSecurityPhoneNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.catRadioGroupVerify = catRadioGroupVerify;
    this.panelOptions = panelOptions;
    this.radioCallMe = radioCallMe;
    this.radioGroupVerifyType = radioGroupVerifyType;
    this.radioTextMe = radioTextMe;
    this.txtCallMeTips = txtCallMeTips;
    this.txtPhoneSecurity = txtPhoneSecurity;
    this.txtSecurityPhoneNumber = txtSecurityPhoneNumber;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use layout-specific
   * methods without a cast.
   */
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
  public static PbxSettingCalloutVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSettingCalloutVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it; the addView
    // below does the attaching after inflation, and the binding is built from root either way. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_verify_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSettingCalloutVerifyNumberBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can name it.
    int id;
    missingId: {
      // Each step sets id before searching, so when a search returns null the break leaves id at
      // that ID. For example, if panelOptions is missing, id is R.id.panelOptions and the six
      // later lookups never run.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.catRadioGroupVerify;
      ZMSettingsCategory catRadioGroupVerify = ViewBindings.findChildViewById(rootView, id);
      if (catRadioGroupVerify == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.radioCallMe;
      RadioButton radioCallMe = ViewBindings.findChildViewById(rootView, id);
      if (radioCallMe == null) {
        break missingId;
      }

      id = R.id.radioGroupVerifyType;
      RadioGroup radioGroupVerifyType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVerifyType == null) {
        break missingId;
      }

      id = R.id.radioTextMe;
      RadioButton radioTextMe = ViewBindings.findChildViewById(rootView, id);
      if (radioTextMe == null) {
        break missingId;
      }

      id = R.id.txtCallMeTips;
      TextView txtCallMeTips = ViewBindings.findChildViewById(rootView, id);
      if (txtCallMeTips == null) {
        break missingId;
      }

      id = R.id.txtPhoneSecurity;
      TextView txtPhoneSecurity = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSecurity == null) {
        break missingId;
      }

      id = R.id.txtSecurityPhoneNumber;
      TextView txtSecurityPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-ID message.
      return new PbxSettingCalloutVerifyNumberBinding((LinearLayout) rootView, btnContinue,
          catRadioGroupVerify, panelOptions, radioCallMe, radioGroupVerifyType, radioTextMe,
          txtCallMeTips, txtPhoneSecurity, txtSecurityPhoneNumber);
    }
    // getResourceName turns the numeric ID into its full resource name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
