/*
 * Gives typed access to twenty views of the zm_fragment_pbx_setting_call_out layout: a
 * LinearLayout root plus nineteen required descendants. The one-argument inflate forwards to the
 * three-argument inflate, which inflates the layout, may add it to the parent, and calls bind.
 * bind resolves the descendants one id at a time in a fixed order, then casts the root and builds
 * the instance through the private constructor. The first id that cannot be found ends the search
 * with a NullPointerException that names it. Instances hold only these references.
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

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class PbxSettingCallOutFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final, so each always points to the view found when bind ran. The
   * views themselves stay mutable through these references.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * Typed as LinearLayout, not Button. If the layout's view with this id has another type, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout btnSelectCountryCode;

  @NonNull
  public final Button btnTurnOff;

  @NonNull
  public final ZMSettingsCategory catCallOutLabelTarget;

  @NonNull
  public final ZMSettingsCategory catCallOutPhoneNumberTarget;

  @NonNull
  public final ZMSettingsCategory catTogglePress1Connect;

  @NonNull
  public final ZMCheckedTextView checkTogglePress1Connect;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView labelTextId;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final LinearLayout optionCallOutLabelTargetNoSetTip;

  @NonNull
  public final LinearLayout optionTogglePress1Connect;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtEditNumberTips;

  @NonNull
  public final TextView txtLabelTitle;

  /**
   * Typed as the library's ZMDynTextSizeTextView rather than a plain TextView, so the layout must
   * declare that class for this id or bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Parameter order must match the call in bind exactly. Several neighbours share a type: three
   * Buttons, five TextViews, three ZMSettingsCategory and three LinearLayouts. Swapped arguments
   * would still compile while binding the wrong views.
   */
  private PbxSettingCallOutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout btnSelectCountryCode,
      @NonNull Button btnTurnOff, @NonNull ZMSettingsCategory catCallOutLabelTarget,
      @NonNull ZMSettingsCategory catCallOutPhoneNumberTarget,
      @NonNull ZMSettingsCategory catTogglePress1Connect,
      @NonNull ZMCheckedTextView checkTogglePress1Connect, @NonNull EditText editNumber,
      @NonNull TextView labelTextId, @NonNull Button leftButton,
      @NonNull LinearLayout optionCallOutLabelTargetNoSetTip,
      @NonNull LinearLayout optionTogglePress1Connect, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView phoneNumberTitle,
      @NonNull TextView txtCountryCode, @NonNull TextView txtEditNumberTips,
      @NonNull TextView txtLabelTitle, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSelectCountryCode = btnSelectCountryCode;
    this.btnTurnOff = btnTurnOff;
    this.catCallOutLabelTarget = catCallOutLabelTarget;
    this.catCallOutPhoneNumberTarget = catCallOutPhoneNumberTarget;
    this.catTogglePress1Connect = catTogglePress1Connect;
    this.checkTogglePress1Connect = checkTogglePress1Connect;
    this.editNumber = editNumber;
    this.labelTextId = labelTextId;
    this.leftButton = leftButton;
    this.optionCallOutLabelTargetNoSetTip = optionCallOutLabelTargetNoSetTip;
    this.optionTogglePress1Connect = optionTogglePress1Connect;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.phoneNumberTitle = phoneNumberTitle;
    this.txtCountryCode = txtCountryCode;
    this.txtEditNumberTips = txtEditNumberTips;
    this.txtLabelTitle = txtLabelTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container-specific layout params are created and the root is
   * returned unattached.
   */
  @NonNull
  public static PbxSettingCallOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSettingCallOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attaching stays
    // manual below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_call_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSettingCallOutFragmentBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the code after the labeled block can name the
    // missing view.
    int id;
    // Every lookup below breaks out of this block on null, and only a full pass reaches the
    // return. Example: if only txtTitle is absent, the eighteen earlier lookups succeed and the
    // exception names txtTitle.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSelectCountryCode;
      LinearLayout btnSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.btnTurnOff;
      Button btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      id = R.id.catCallOutLabelTarget;
      ZMSettingsCategory catCallOutLabelTarget = ViewBindings.findChildViewById(rootView, id);
      if (catCallOutLabelTarget == null) {
        break missingId;
      }

      id = R.id.catCallOutPhoneNumberTarget;
      ZMSettingsCategory catCallOutPhoneNumberTarget = ViewBindings.findChildViewById(rootView, id);
      if (catCallOutPhoneNumberTarget == null) {
        break missingId;
      }

      id = R.id.catTogglePress1Connect;
      ZMSettingsCategory catTogglePress1Connect = ViewBindings.findChildViewById(rootView, id);
      if (catTogglePress1Connect == null) {
        break missingId;
      }

      id = R.id.checkTogglePress1Connect;
      ZMCheckedTextView checkTogglePress1Connect = ViewBindings.findChildViewById(rootView, id);
      if (checkTogglePress1Connect == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.labelTextId;
      TextView labelTextId = ViewBindings.findChildViewById(rootView, id);
      if (labelTextId == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionCallOutLabelTargetNoSetTip;
      LinearLayout optionCallOutLabelTargetNoSetTip = ViewBindings.findChildViewById(rootView, id);
      if (optionCallOutLabelTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.optionTogglePress1Connect;
      LinearLayout optionTogglePress1Connect = ViewBindings.findChildViewById(rootView, id);
      if (optionTogglePress1Connect == null) {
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

      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtEditNumberTips;
      TextView txtEditNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (txtEditNumberTips == null) {
        break missingId;
      }

      id = R.id.txtLabelTitle;
      TextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed. A root that is not a
      // LinearLayout therefore surfaces as ClassCastException, not as a missing-view error.
      return new PbxSettingCallOutFragmentBinding((LinearLayout) rootView, btnContinue,
          btnSelectCountryCode, btnTurnOff, catCallOutLabelTarget, catCallOutPhoneNumberTarget,
          catTogglePress1Connect, checkTogglePress1Connect, editNumber, labelTextId, leftButton,
          optionCallOutLabelTargetNoSetTip, optionTogglePress1Connect, panelOptions, panelTitleBar,
          phoneNumberTitle, txtCountryCode, txtEditNumberTips, txtLabelTitle, txtTitle);
    }
    // getResourceName maps the numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
