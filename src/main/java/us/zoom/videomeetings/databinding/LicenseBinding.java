/*
 * Inflates R.layout.zm_license and looks up its title bar, back and close buttons, scrolling
 * options panel, and the settings categories, layouts and title texts for the meeting, webinar,
 * event, PBX and UC sections, holding each in a final field. Callers get an instance only through
 * inflate or bind. inflate builds the tree and hands its root to bind, which searches for every
 * required child by id and calls the private constructor only once all are found. If a child is
 * absent, bind throws a NullPointerException carrying the resource name of the first missing id,
 * so a returned binding never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class LicenseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once from a child found under the root. The binding
   * is never constructed with one missing, so callers need no null checks.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * Event, meeting, UC and webinar each have a ZMSettingsCategory field and a ZMSettingsLayout
   * field; PBX has only the category.
   */
  @NonNull
  public final ZMSettingsCategory eventCategory;

  @NonNull
  public final ZMSettingsLayout eventSetting;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMSettingsCategory meetingCategory;

  @NonNull
  public final ZMSettingsLayout meetingSetting;

  @NonNull
  public final LinearLayout optionBillingPlans;

  @NonNull
  public final LinearLayout optionMeeting;

  /**
   * bind only requires this view to be present somewhere under the root. It does not check that
   * the settings views sit inside it.
   */
  @NonNull
  public final ScrollView panelOptions;

  /**
   * leftButton, btnBack, btnClose and txtTitle are each looked up from the root, not from this
   * layout, so bind does not check that they sit inside it.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSettingsCategory pbxCategory;

  @NonNull
  public final TextView txtCategoryTitleEvent;

  @NonNull
  public final TextView txtCategoryTitleMeeting;

  @NonNull
  public final TextView txtCategoryTitlePBX;

  @NonNull
  public final TextView txtCategoryTitleWebinar;

  @NonNull
  public final TextView txtMeeting;

  @NonNull
  public final TextView txtOptionTitleUC;

  @NonNull
  public final TextView txtPBXBillingPlans;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTitleEvent;

  @NonNull
  public final TextView txtTitleMeeting;

  @NonNull
  public final TextView txtTitleWebinar;

  @NonNull
  public final ZMSettingsCategory ucCategory;

  @NonNull
  public final ZMSettingsLayout ucSettings;

  @NonNull
  public final ZMSettingsCategory webinarCategory;

  @NonNull
  public final ZMSettingsLayout webinarSetting;

  /**
   * Private so that instances come only from bind, after all 27 child views have been found. It
   * stores the arguments as given and does no checks of its own.
   */
  private LicenseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMSettingsCategory eventCategory,
      @NonNull ZMSettingsLayout eventSetting, @NonNull FrameLayout leftButton,
      @NonNull ZMSettingsCategory meetingCategory, @NonNull ZMSettingsLayout meetingSetting,
      @NonNull LinearLayout optionBillingPlans, @NonNull LinearLayout optionMeeting,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsCategory pbxCategory, @NonNull TextView txtCategoryTitleEvent,
      @NonNull TextView txtCategoryTitleMeeting, @NonNull TextView txtCategoryTitlePBX,
      @NonNull TextView txtCategoryTitleWebinar, @NonNull TextView txtMeeting,
      @NonNull TextView txtOptionTitleUC, @NonNull TextView txtPBXBillingPlans,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtTitleEvent,
      @NonNull TextView txtTitleMeeting, @NonNull TextView txtTitleWebinar,
      @NonNull ZMSettingsCategory ucCategory, @NonNull ZMSettingsLayout ucSettings,
      @NonNull ZMSettingsCategory webinarCategory, @NonNull ZMSettingsLayout webinarSetting) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.eventCategory = eventCategory;
    this.eventSetting = eventSetting;
    this.leftButton = leftButton;
    this.meetingCategory = meetingCategory;
    this.meetingSetting = meetingSetting;
    this.optionBillingPlans = optionBillingPlans;
    this.optionMeeting = optionMeeting;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.pbxCategory = pbxCategory;
    this.txtCategoryTitleEvent = txtCategoryTitleEvent;
    this.txtCategoryTitleMeeting = txtCategoryTitleMeeting;
    this.txtCategoryTitlePBX = txtCategoryTitlePBX;
    this.txtCategoryTitleWebinar = txtCategoryTitleWebinar;
    this.txtMeeting = txtMeeting;
    this.txtOptionTitleUC = txtOptionTitleUC;
    this.txtPBXBillingPlans = txtPBXBillingPlans;
    this.txtTitle = txtTitle;
    this.txtTitleEvent = txtTitleEvent;
    this.txtTitleMeeting = txtTitleMeeting;
    this.txtTitleWebinar = txtTitleWebinar;
    this.ucCategory = ucCategory;
    this.ucSettings = ucSettings;
    this.webinarCategory = webinarCategory;
    this.webinarSetting = webinarSetting;
  }

  /**
   * Returns the LinearLayout given to bind. This is the view to add to a hierarchy or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, and nothing is attached.
   */
  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. The
    // parent still supplies layout params, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.zm_license, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's existing children, using the layout params built
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from zm_license. The tree is only searched, never altered.
   */
  @NonNull
  public static LicenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first. For
    // example, if both btnBack and webinarSetting are missing, btnBack is reported and no later
    // lookup runs.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its generic result is cast to the declared type at this
      // assignment.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.eventCategory;
      ZMSettingsCategory eventCategory = ViewBindings.findChildViewById(rootView, id);
      if (eventCategory == null) {
        break missingId;
      }

      id = R.id.eventSetting;
      ZMSettingsLayout eventSetting = ViewBindings.findChildViewById(rootView, id);
      if (eventSetting == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.meetingCategory;
      ZMSettingsCategory meetingCategory = ViewBindings.findChildViewById(rootView, id);
      if (meetingCategory == null) {
        break missingId;
      }

      id = R.id.meetingSetting;
      ZMSettingsLayout meetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (meetingSetting == null) {
        break missingId;
      }

      id = R.id.optionBillingPlans;
      LinearLayout optionBillingPlans = ViewBindings.findChildViewById(rootView, id);
      if (optionBillingPlans == null) {
        break missingId;
      }

      id = R.id.optionMeeting;
      LinearLayout optionMeeting = ViewBindings.findChildViewById(rootView, id);
      if (optionMeeting == null) {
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

      id = R.id.pbxCategory;
      ZMSettingsCategory pbxCategory = ViewBindings.findChildViewById(rootView, id);
      if (pbxCategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitleEvent;
      TextView txtCategoryTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitleEvent == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitleMeeting;
      TextView txtCategoryTitleMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitleMeeting == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitlePBX;
      TextView txtCategoryTitlePBX = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitlePBX == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitleWebinar;
      TextView txtCategoryTitleWebinar = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitleWebinar == null) {
        break missingId;
      }

      id = R.id.txtMeeting;
      TextView txtMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtMeeting == null) {
        break missingId;
      }

      id = R.id.txtOptionTitleUC;
      TextView txtOptionTitleUC = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionTitleUC == null) {
        break missingId;
      }

      id = R.id.txtPBXBillingPlans;
      TextView txtPBXBillingPlans = ViewBindings.findChildViewById(rootView, id);
      if (txtPBXBillingPlans == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // A view under this id that is not a ZMDynTextSizeTextView passes the null check's place and
      // instead fails here with a ClassCastException.
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleEvent;
      TextView txtTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEvent == null) {
        break missingId;
      }

      id = R.id.txtTitleMeeting;
      TextView txtTitleMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMeeting == null) {
        break missingId;
      }

      id = R.id.txtTitleWebinar;
      TextView txtTitleWebinar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWebinar == null) {
        break missingId;
      }

      id = R.id.ucCategory;
      ZMSettingsCategory ucCategory = ViewBindings.findChildViewById(rootView, id);
      if (ucCategory == null) {
        break missingId;
      }

      id = R.id.ucSettings;
      ZMSettingsLayout ucSettings = ViewBindings.findChildViewById(rootView, id);
      if (ucSettings == null) {
        break missingId;
      }

      id = R.id.webinarCategory;
      ZMSettingsCategory webinarCategory = ViewBindings.findChildViewById(rootView, id);
      if (webinarCategory == null) {
        break missingId;
      }

      id = R.id.webinarSetting;
      ZMSettingsLayout webinarSetting = ViewBindings.findChildViewById(rootView, id);
      if (webinarSetting == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. Arguments follow constructor order, which
      // matches the lookup order above.
      return new LicenseBinding((LinearLayout) rootView, btnBack, btnClose, eventCategory,
          eventSetting, leftButton, meetingCategory, meetingSetting, optionBillingPlans,
          optionMeeting, panelOptions, panelTitleBar, pbxCategory, txtCategoryTitleEvent,
          txtCategoryTitleMeeting, txtCategoryTitlePBX, txtCategoryTitleWebinar, txtMeeting,
          txtOptionTitleUC, txtPBXBillingPlans, txtTitle, txtTitleEvent, txtTitleMeeting,
          txtTitleWebinar, ucCategory, ucSettings, webinarCategory, webinarSetting);
    }
    // id still holds the value that failed. getResourceName turns it into a package:type/entry
    // string for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks a required view fail at
    // bind time instead of on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
