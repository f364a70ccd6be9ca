/*
 * Holds typed references to the views of the zm_fragment_pbx_setting_forward layout so callers can
 * reach them without repeated id lookups. An instance comes either from inflate, which inflates
 * the layout and hands its root to bind, or from bind called directly on a view that is already
 * inflated. bind looks up every required child id in a fixed order and builds the instance only
 * when all of them are found; otherwise it throws with the resource name of the first id that is
 * missing. The instance keeps no state beyond these final references, and getRoot returns the root
 * LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot. Because the
 * constructor is private, bind is the only path that creates an instance, and that is what
 * guarantees every field below refers to a view that was actually found.
 */
public final class FragmentPbxSettingForwardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCallForwardTargetClear;

  @NonNull
  public final ZMSettingsCategory catCallForwardTarget;

  @NonNull
  public final ZMSettingsCategory catCallForwardToMail;

  @NonNull
  public final ZMSettingsCategory catTimeLimit;

  @NonNull
  public final ZMSettingsCategory catTogglePlayGreeting;

  @NonNull
  public final ZMSettingsCategory catTogglePress1;

  @NonNull
  public final ZMCheckedTextView checkTogglePlayGreeting;

  @NonNull
  public final ZMCheckedTextView checkTogglePress1;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final LinearLayout optionCallForwardTarget;

  @NonNull
  public final LinearLayout optionCallForwardTargetNoSetTip;

  @NonNull
  public final LinearLayout optionCallForwardToMail;

  @NonNull
  public final LinearLayout optionTimeLimit;

  @NonNull
  public final LinearLayout optionTogglePlayGreeting;

  @NonNull
  public final LinearLayout optionTogglePress1;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * The four radio buttons and radioGroupCallForwardType are looked up independently by id. bind
   * does not check that the buttons sit inside that group, only that each id exists under the
   * root.
   */
  @NonNull
  public final RadioButton radioCallForwardToContacts;

  @NonNull
  public final RadioButton radioCallForwardToMail;

  @NonNull
  public final RadioButton radioCallForwardToNumber;

  @NonNull
  public final RadioButton radioCallForwardTurnOff;

  @NonNull
  public final RadioGroup radioGroupCallForwardType;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView txtCallForwardTargetNoSetTip;

  @NonNull
  public final TextView txtCallForwardTargetValue;

  @NonNull
  public final TextView txtCallForwardToMailTips;

  @NonNull
  public final TextView txtForwardToMailGreetingName;

  @NonNull
  public final TextView txtTimeLimitValue;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTogglePlayGreetingTips;

  @NonNull
  public final TextView txtTogglePress1Tips;

  /**
   * Takes every view in the same order as the field declarations. Only bind can call it, so the
   * argument order only has to match the single call at the end of bind.
   */
  private FragmentPbxSettingForwardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCallForwardTargetClear, @NonNull ZMSettingsCategory catCallForwardTarget,
      @NonNull ZMSettingsCategory catCallForwardToMail, @NonNull ZMSettingsCategory catTimeLimit,
      @NonNull ZMSettingsCategory catTogglePlayGreeting,
      @NonNull ZMSettingsCategory catTogglePress1,
      @NonNull ZMCheckedTextView checkTogglePlayGreeting,
      @NonNull ZMCheckedTextView checkTogglePress1, @NonNull Button leftButton,
      @NonNull LinearLayout optionCallForwardTarget,
      @NonNull LinearLayout optionCallForwardTargetNoSetTip,
      @NonNull LinearLayout optionCallForwardToMail, @NonNull LinearLayout optionTimeLimit,
      @NonNull LinearLayout optionTogglePlayGreeting, @NonNull LinearLayout optionTogglePress1,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull RadioButton radioCallForwardToContacts,
      @NonNull RadioButton radioCallForwardToMail, @NonNull RadioButton radioCallForwardToNumber,
      @NonNull RadioButton radioCallForwardTurnOff, @NonNull RadioGroup radioGroupCallForwardType,
      @NonNull Button rightButton, @NonNull TextView txtCallForwardTargetNoSetTip,
      @NonNull TextView txtCallForwardTargetValue, @NonNull TextView txtCallForwardToMailTips,
      @NonNull TextView txtForwardToMailGreetingName, @NonNull TextView txtTimeLimitValue,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtTogglePlayGreetingTips,
      @NonNull TextView txtTogglePress1Tips) {
    this.rootView = rootView;
    this.btnCallForwardTargetClear = btnCallForwardTargetClear;
    this.catCallForwardTarget = catCallForwardTarget;
    this.catCallForwardToMail = catCallForwardToMail;
    this.catTimeLimit = catTimeLimit;
    this.catTogglePlayGreeting = catTogglePlayGreeting;
    this.catTogglePress1 = catTogglePress1;
    this.checkTogglePlayGreeting = checkTogglePlayGreeting;
    this.checkTogglePress1 = checkTogglePress1;
    this.leftButton = leftButton;
    this.optionCallForwardTarget = optionCallForwardTarget;
    this.optionCallForwardTargetNoSetTip = optionCallForwardTargetNoSetTip;
    this.optionCallForwardToMail = optionCallForwardToMail;
    this.optionTimeLimit = optionTimeLimit;
    this.optionTogglePlayGreeting = optionTogglePlayGreeting;
    this.optionTogglePress1 = optionTogglePress1;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.radioCallForwardToContacts = radioCallForwardToContacts;
    this.radioCallForwardToMail = radioCallForwardToMail;
    this.radioCallForwardToNumber = radioCallForwardToNumber;
    this.radioCallForwardTurnOff = radioCallForwardTurnOff;
    this.radioGroupCallForwardType = radioGroupCallForwardType;
    this.rightButton = rightButton;
    this.txtCallForwardTargetNoSetTip = txtCallForwardTargetNoSetTip;
    this.txtCallForwardTargetValue = txtCallForwardTargetValue;
    this.txtCallForwardToMailTips = txtCallForwardToMailTips;
    this.txtForwardToMailGreetingName = txtForwardToMailGreetingName;
    this.txtTimeLimitValue = txtTimeLimitValue;
    this.txtTitle = txtTitle;
    this.txtTogglePlayGreetingTips = txtTogglePlayGreetingTips;
    this.txtTogglePress1Tips = txtTogglePress1Tips;
  }

  /**
   * Returns the same LinearLayout that bind received. When inflate was called with attachToParent
   * false, the caller must still add this view to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere. The call is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentPbxSettingForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can generate LayoutParams; attaching is done
   * separately by addView. When attachToParent is true, parent must therefore be non-null.
   */
  @NonNull
  public static FragmentPbxSettingForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than parent. bind needs that own root because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing, the view has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any view already inflated from the matching layout. Lookups run in declaration order,
   * so when several ids are missing only the first in that order is reported; for example, a
   * layout lacking both catTimeLimit and leftButton reports catTimeLimit.
   */
  @NonNull
  public static FragmentPbxSettingForwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // This labeled block acts as a single failure exit. Every break leaves the block with id still
    // holding the id that was just looked up, and the only normal way out is the return at the end
    // of the block.
    missingId: {
      id = R.id.btnCallForwardTargetClear;
      // findChildViewById returns the found view cast to the declared local type. A view that has
      // this id but is of another class therefore fails with a ClassCastException at this
      // assignment, not through the null check below.
      ImageView btnCallForwardTargetClear = ViewBindings.findChildViewById(rootView, id);
      if (btnCallForwardTargetClear == null) {
        break missingId;
      }

      id = R.id.catCallForwardTarget;
      ZMSettingsCategory catCallForwardTarget = ViewBindings.findChildViewById(rootView, id);
      if (catCallForwardTarget == null) {
        break missingId;
      }

      id = R.id.catCallForwardToMail;
      ZMSettingsCategory catCallForwardToMail = ViewBindings.findChildViewById(rootView, id);
      if (catCallForwardToMail == null) {
        break missingId;
      }

      id = R.id.catTimeLimit;
      ZMSettingsCategory catTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (catTimeLimit == null) {
        break missingId;
      }

      id = R.id.catTogglePlayGreeting;
      ZMSettingsCategory catTogglePlayGreeting = ViewBindings.findChildViewById(rootView, id);
      if (catTogglePlayGreeting == null) {
        break missingId;
      }

      id = R.id.catTogglePress1;
      ZMSettingsCategory catTogglePress1 = ViewBindings.findChildViewById(rootView, id);
      if (catTogglePress1 == null) {
        break missingId;
      }

      id = R.id.checkTogglePlayGreeting;
      ZMCheckedTextView checkTogglePlayGreeting = ViewBindings.findChildViewById(rootView, id);
      if (checkTogglePlayGreeting == null) {
        break missingId;
      }

      id = R.id.checkTogglePress1;
      ZMCheckedTextView checkTogglePress1 = ViewBindings.findChildViewById(rootView, id);
      if (checkTogglePress1 == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionCallForwardTarget;
      LinearLayout optionCallForwardTarget = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardTarget == null) {
        break missingId;
      }

      id = R.id.optionCallForwardTargetNoSetTip;
      LinearLayout optionCallForwardTargetNoSetTip = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.optionCallForwardToMail;
      LinearLayout optionCallForwardToMail = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardToMail == null) {
        break missingId;
      }

      id = R.id.optionTimeLimit;
      LinearLayout optionTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (optionTimeLimit == null) {
        break missingId;
      }

      id = R.id.optionTogglePlayGreeting;
      LinearLayout optionTogglePlayGreeting = ViewBindings.findChildViewById(rootView, id);
      if (optionTogglePlayGreeting == null) {
        break missingId;
      }

      id = R.id.optionTogglePress1;
      LinearLayout optionTogglePress1 = ViewBindings.findChildViewById(rootView, id);
      if (optionTogglePress1 == null) {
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

      id = R.id.radioCallForwardToContacts;
      RadioButton radioCallForwardToContacts = ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardToContacts == null) {
        break missingId;
      }

      id = R.id.radioCallForwardToMail;
      RadioButton radioCallForwardToMail = ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardToMail == null) {
        break missingId;
      }

      id = R.id.radioCallForwardToNumber;
      RadioButton radioCallForwardToNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardToNumber == null) {
        break missingId;
      }

      id = R.id.radioCallForwardTurnOff;
      RadioButton radioCallForwardTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (radioCallForwardTurnOff == null) {
        break missingId;
      }

      // The id constant here is radioGroupCallForwrdType, exactly as written in the layout, and it
      // fills the radioGroupCallForwardType field. Because the two names differ, renaming one side
      // must keep this lookup pointing at the id that actually exists.
      id = R.id.radioGroupCallForwrdType;
      RadioGroup radioGroupCallForwardType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCallForwardType == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTargetNoSetTip;
      TextView txtCallForwardTargetNoSetTip = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTargetNoSetTip == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTargetValue;
      TextView txtCallForwardTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTargetValue == null) {
        break missingId;
      }

      id = R.id.txtCallForwardToMailTips;
      TextView txtCallForwardToMailTips = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardToMailTips == null) {
        break missingId;
      }

      id = R.id.txtForwardToMailGreetingName;
      TextView txtForwardToMailGreetingName = ViewBindings.findChildViewById(rootView, id);
      if (txtForwardToMailGreetingName == null) {
        break missingId;
      }

      id = R.id.txtTimeLimitValue;
      TextView txtTimeLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLimitValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTogglePlayGreetingTips;
      TextView txtTogglePlayGreetingTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTogglePlayGreetingTips == null) {
        break missingId;
      }

      id = R.id.txtTogglePress1Tips;
      TextView txtTogglePress1Tips = ViewBindings.findChildViewById(rootView, id);
      if (txtTogglePress1Tips == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null views. The cast on rootView is the one
      // place the root type is checked.
      return new FragmentPbxSettingForwardBinding((LinearLayout) rootView,
          btnCallForwardTargetClear, catCallForwardTarget, catCallForwardToMail, catTimeLimit,
          catTogglePlayGreeting, catTogglePress1, checkTogglePlayGreeting, checkTogglePress1,
          leftButton, optionCallForwardTarget, optionCallForwardTargetNoSetTip,
          optionCallForwardToMail, optionTimeLimit, optionTogglePlayGreeting, optionTogglePress1,
          panelOptions, panelTitleBar, radioCallForwardToContacts, radioCallForwardToMail,
          radioCallForwardToNumber, radioCallForwardTurnOff, radioGroupCallForwardType, rightButton,
          txtCallForwardTargetNoSetTip, txtCallForwardTargetValue, txtCallForwardToMailTips,
          txtForwardToMailGreetingName, txtTimeLimitValue, txtTitle, txtTogglePlayGreetingTips,
          txtTogglePress1Tips);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view instead of printing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as an unchecked NullPointerException at bind time, so a layout missing
    // a required id is caught here rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
