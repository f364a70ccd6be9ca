/*
 * Binds the layout zm_fragment_pbx_setting_callout_select_label, whose file name does not follow
 * this class name, to typed fields for its ten id-bearing children and its LinearLayout root. The
 * children are a settings category, a tip row, a scroll container, a radio group, five radio
 * buttons and a status text. inflate builds the tree and passes it to bind. bind checks each child
 * in order and either constructs the holder or throws naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PbxSettingCallOutSelectLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMSettingsCategory catCallOutLabelTarget;

  @NonNull
  public final LinearLayout optionCallOutLabelTargetNoSetTip;

  @NonNull
  public final ScrollView panelOptions;

  /**
   * The five radio buttons are held as separate fields alongside radioGroupCallOutType, so callers
   * can read or change a single button directly, while group-wide selection goes through the
   * RadioGroup field.
   */
  @NonNull
  public final RadioButton radioCallOutHome;

  @NonNull
  public final RadioButton radioCallOutMobile;

  @NonNull
  public final RadioButton radioCallOutNone;

  @NonNull
  public final RadioButton radioCallOutOffice;

  @NonNull
  public final RadioButton radioCallOutOther;

  @NonNull
  public final RadioGroup radioGroupCallOutType;

  @NonNull
  public final TextView txtLabelState;

  /**
   * Private and called only from bind after every child was found, so each field is non-null once
   * the binding exists.
   */
  private PbxSettingCallOutSelectLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSettingsCategory catCallOutLabelTarget,
      @NonNull LinearLayout optionCallOutLabelTargetNoSetTip, @NonNull ScrollView panelOptions,
      @NonNull RadioButton radioCallOutHome, @NonNull RadioButton radioCallOutMobile,
      @NonNull RadioButton radioCallOutNone, @NonNull RadioButton radioCallOutOffice,
      @NonNull RadioButton radioCallOutOther, @NonNull RadioGroup radioGroupCallOutType,
      @NonNull TextView txtLabelState) {
    this.rootView = rootView;
    this.catCallOutLabelTarget = catCallOutLabelTarget;
    this.optionCallOutLabelTargetNoSetTip = optionCallOutLabelTargetNoSetTip;
    this.panelOptions = panelOptions;
    this.radioCallOutHome = radioCallOutHome;
    this.radioCallOutMobile = radioCallOutMobile;
    this.radioCallOutNone = radioCallOutNone;
    this.radioCallOutOffice = radioCallOutOffice;
    this.radioCallOutOther = radioCallOutOther;
    this.radioGroupCallOutType = radioGroupCallOutType;
    this.txtLabelState = txtLabelState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSettingCallOutSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and layout params are not taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSettingCallOutSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSettingCallOutSelectLabelBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: a layout missing both panelOptions
      // and txtLabelState fails on panelOptions.
      id = R.id.catCallOutLabelTarget;
      ZMSettingsCategory catCallOutLabelTarget = ViewBindings.findChildViewById(rootView, id);
      if (catCallOutLabelTarget == null) {
        break missingId;
      }

      id = R.id.optionCallOutLabelTargetNoSetTip;
      LinearLayout optionCallOutLabelTargetNoSetTip = ViewBindings.findChildViewById(rootView, id);
      if (optionCallOutLabelTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      // Each button is found from rootView, not from the radio group, so binding succeeds even if
      // a button sits outside radioGroupCallOutType in the layout.
      id = R.id.radioCallOutHome;
      RadioButton radioCallOutHome = ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutHome == null) {
        break missingId;
      }

      id = R.id.radioCallOutMobile;
      RadioButton radioCallOutMobile = ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutMobile == null) {
        break missingId;
      }

      id = R.id.radioCallOutNone;
      RadioButton radioCallOutNone = ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutNone == null) {
        break missingId;
      }

      id = R.id.radioCallOutOffice;
      RadioButton radioCallOutOffice = ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutOffice == null) {
        break missingId;
      }

      id = R.id.radioCallOutOther;
      RadioButton radioCallOutOther = ViewBindings.findChildViewById(rootView, id);
      if (radioCallOutOther == null) {
        break missingId;
      }

      // The group is checked after its five buttons, so a layout missing both the group and one
      // button reports the button.
      id = R.id.radioGroupCallOutType;
      RadioGroup radioGroupCallOutType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCallOutType == null) {
        break missingId;
      }

      id = R.id.txtLabelState;
      TextView txtLabelState = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups pass; any other root type
      // throws ClassCastException here.
      return new PbxSettingCallOutSelectLabelBinding((LinearLayout) rootView, catCallOutLabelTarget,
          optionCallOutLabelTargetNoSetTip, panelOptions, radioCallOutHome, radioCallOutMobile,
          radioCallOutNone, radioCallOutOffice, radioCallOutOther, radioGroupCallOutType,
          txtLabelState);
    }
    // id still holds the failed lookup, and getResourceName converts it to a package:id/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
