/*
 * Keeps typed references to the twenty-four named views of R.layout.zm_display_name, a
 * settings-style screen with a title bar, name inputs and option panels. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks the views up in a fixed order, stops at
 * the first absent id and throws, and otherwise builds the binding through the private
 * constructor. The fields are final and public, so callers read views straight from the binding;
 * nothing here attaches listeners or sets text.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class DisplayNameBinding implements ViewBinding {
  /**
   * Root of the layout; it must be a LinearLayout because bind casts the incoming view to that
   * type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btnCancel. It is typed ImageButton while closeButton and saveButton are plain
   * Buttons, so the layout must use matching widget classes under each id.
   */
  @NonNull
  public final ImageButton cancelButton;

  /**
   * Bound from R.id.btnClose; a view of an incompatible class under that id makes bind throw
   * ClassCastException at the typed assignment rather than return null.
   */
  @NonNull
  public final Button closeButton;

  /**
   * The button to save the entered information
   */
  @NonNull
  public final Button saveButton;

  /**
   * Bound from R.id.contactAdmin, one of four ZMCommonTextView fields in this binding.
   */
  @NonNull
  public final ZMCommonTextView contactAdminText;

  /**
   * Bound from R.id.displayNamePanel. displayNamePanel, hintPanel, meetingSettingPanel and
   * ucSettingsPanel share the ZMSettingsLayout type, so the compiler cannot catch a mix-up among
   * them.
   */
  @NonNull
  public final ZMSettingsLayout displayNamePanel;

  /**
   * The text view for the enter name hint
   */
  @NonNull
  public final ZMCommonTextView enterNameHintText;

  /**
   * The edit text for the first name of the user for editing
   */
  @NonNull
  public final EditText firstNameInput;

  /**
   * Bound from R.id.hintPanel, looked up right after the first-name input.
   */
  @NonNull
  public final ZMSettingsLayout hintPanel;

  /**
   * This icon and the next two come from R.id.imgClearDisplayName, R.id.imgClearFirstName and
   * R.id.imgClearLastName respectively, all typed ImageView.
   */
  @NonNull
  public final ImageView clearDisplayNameIcon;

  @NonNull
  public final ImageView clearFirstNameIcon;

  @NonNull
  public final ImageView clearLastNameIcon;

  /**
   * The edit text for the last name of the user for editing
   */
  @NonNull
  public final EditText lastNameInput;

  /**
   * The left button
   */
  @NonNull
  public final FrameLayout leftButton;

  /**
   * The edit text for the display name of the user for editing
   */
  @NonNull
  public final EditText displayNameInput;

  /**
   * The category view for the meeting options
   */
  @NonNull
  public final ZMSettingsCategory meetingCategory;

  /**
   * The container for the meeting options
   */
  @NonNull
  public final ZMSettingsLayout meetingSettingPanel;

  /**
   * The layout that holds the options
   */
  @NonNull
  public final LinearLayout optionMeetingPanel;

  /**
   * The scroll view for the options
   */
  @NonNull
  public final ScrollView optionsScrollView;

  /**
   * The title bar
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  /**
   * The title text for the meeting options
   */
  @NonNull
  public final ZMCommonTextView meetingCategoryTitleText;

  /**
   * The title text for the UC options
   */
  @NonNull
  public final ZMCommonTextView optionUcTitleText;

  /**
   * The title text displayed in the title bar
   */
  @NonNull
  public final ZMDynTextSizeTextView titleText;

  /**
   * The category view for the UC options
   */
  @NonNull
  public final ZMSettingsCategory ucCategory;

  /**
   * The container for the UC options
   */
  @NonNull
  public final ZMSettingsLayout ucSettingsPanel;

  /**
   * Takes the root and twenty-four views, including four ZMSettingsLayout, four ZMCommonTextView,
   * three EditText and three ImageView parameters. Arguments of the same type can be swapped
   * without a compile error, so the call in bind must follow this exact order.
   */
  private DisplayNameBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cancelButton,
      @NonNull Button closeButton, @NonNull Button saveButton,
      @NonNull ZMCommonTextView contactAdminText, @NonNull ZMSettingsLayout displayNamePanel,
      @NonNull ZMCommonTextView enterNameHintText, @NonNull EditText firstNameInput,
      @NonNull ZMSettingsLayout hintPanel, @NonNull ImageView clearDisplayNameIcon,
      @NonNull ImageView clearFirstNameIcon, @NonNull ImageView clearLastNameIcon,
      @NonNull EditText lastNameInput, @NonNull FrameLayout leftButton,
      @NonNull EditText displayNameInput, @NonNull ZMSettingsCategory meetingCategory,
      @NonNull ZMSettingsLayout meetingSettingPanel, @NonNull LinearLayout optionMeetingPanel,
      @NonNull ScrollView optionsScrollView, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull ZMCommonTextView meetingCategoryTitleText,
      @NonNull ZMCommonTextView optionUcTitleText, @NonNull ZMDynTextSizeTextView titleText,
      @NonNull ZMSettingsCategory ucCategory, @NonNull ZMSettingsLayout ucSettingsPanel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.contactAdminText = contactAdminText;
    this.displayNamePanel = displayNamePanel;
    this.enterNameHintText = enterNameHintText;
    this.firstNameInput = firstNameInput;
    this.hintPanel = hintPanel;
    this.clearDisplayNameIcon = clearDisplayNameIcon;
    this.clearFirstNameIcon = clearFirstNameIcon;
    this.clearLastNameIcon = clearLastNameIcon;
    this.lastNameInput = lastNameInput;
    this.leftButton = leftButton;
    this.displayNameInput = displayNameInput;
    this.meetingCategory = meetingCategory;
    this.meetingSettingPanel = meetingSettingPanel;
    this.optionMeetingPanel = optionMeetingPanel;
    this.optionsScrollView = optionsScrollView;
    this.titleBar = titleBar;
    this.meetingCategoryTitleText = meetingCategoryTitleText;
    this.optionUcTitleText = optionUcTitleText;
    this.titleText = titleText;
    this.ucCategory = ucCategory;
    this.ucSettingsPanel = ucSettingsPanel;
  }

  /**
   * Same object as getRoot, returned with its LinearLayout type.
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
  public static DisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens, if requested, through addView below.
    View root = inflater.inflate(R.layout.zm_display_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each one assigns id first. If R.id.btnSave is missing,
    // btnCancel and btnClose have been found, id still holds R.id.btnSave when the break runs, and
    // the remaining twenty-one ids are never searched.
    missingId: {
      id = R.id.btnCancel;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.contactAdmin;
      ZMCommonTextView contactAdminText = ViewBindings.findChildViewById(rootView, id);
      if (contactAdminText == null) {
        break missingId;
      }

      id = R.id.displayNamePanel;
      ZMSettingsLayout displayNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (displayNamePanel == null) {
        break missingId;
      }

      id = R.id.enterNameHint;
      ZMCommonTextView enterNameHintText = ViewBindings.findChildViewById(rootView, id);
      if (enterNameHintText == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      ZMSettingsLayout hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.imgClearDisplayName;
      ImageView clearDisplayNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearDisplayNameIcon == null) {
        break missingId;
      }

      id = R.id.imgClearFirstName;
      ImageView clearFirstNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearFirstNameIcon == null) {
        break missingId;
      }

      id = R.id.imgClearLastName;
      ImageView clearLastNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearLastNameIcon == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // The field displayNameInput is bound from R.id.mDisplayName, so the id and field names do
      // not match.
      id = R.id.mDisplayName;
      EditText displayNameInput = ViewBindings.findChildViewById(rootView, id);
      if (displayNameInput == null) {
        break missingId;
      }

      id = R.id.meetingCategory;
      ZMSettingsCategory meetingCategory = ViewBindings.findChildViewById(rootView, id);
      if (meetingCategory == null) {
        break missingId;
      }

      // R.id.meetingSetting backs meetingSettingPanel, while R.id.meetingCategory above backs
      // meetingCategory.
      id = R.id.meetingSetting;
      ZMSettingsLayout meetingSettingPanel = ViewBindings.findChildViewById(rootView, id);
      if (meetingSettingPanel == null) {
        break missingId;
      }

      id = R.id.optionMeeting;
      LinearLayout optionMeetingPanel = ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingPanel == null) {
        break missingId;
      }

      // R.id.panelOptions backs optionsScrollView and must be a ScrollView, unlike the
      // LinearLayout under R.id.optionMeeting.
      id = R.id.panelOptions;
      ScrollView optionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (optionsScrollView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The two category titles come from R.id.txtCategoryTitleMeeting and R.id.txtOptionTitleUC,
      // both ZMCommonTextView, so their order matters in the constructor call.
      id = R.id.txtCategoryTitleMeeting;
      ZMCommonTextView meetingCategoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (meetingCategoryTitleText == null) {
        break missingId;
      }

      id = R.id.txtOptionTitleUC;
      ZMCommonTextView optionUcTitleText = ViewBindings.findChildViewById(rootView, id);
      if (optionUcTitleText == null) {
        break missingId;
      }

      // R.id.txtTitle is a ZMDynTextSizeTextView, a different class from the other text views
      // here.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ucCategory;
      ZMSettingsCategory ucCategory = ViewBindings.findChildViewById(rootView, id);
      if (ucCategory == null) {
        break missingId;
      }

      // ucSettings is the last lookup, so a binding is built only after every earlier view,
      // ucCategory included, was found.
      id = R.id.ucSettings;
      ZMSettingsLayout ucSettingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (ucSettingsPanel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; the root is cast to
      // LinearLayout here.
      return new DisplayNameBinding((LinearLayout) rootView, cancelButton, closeButton, saveButton,
          contactAdminText, displayNamePanel, enterNameHintText, firstNameInput, hintPanel,
          clearDisplayNameIcon, clearFirstNameIcon, clearLastNameIcon, lastNameInput, leftButton,
          displayNameInput, meetingCategory, meetingSettingPanel, optionMeetingPanel,
          optionsScrollView, titleBar, meetingCategoryTitleText, optionUcTitleText, titleText,
          ucCategory, ucSettingsPanel);
    }
    // Runs only after a break; getResourceName resolves the id held from the failed step into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
