/*
 * Binds the layout zm_setting_contacts, whose LinearLayout root contains eight required views,
 * including a title bar, a back button, a scroll panel and two option rows. The inflate overloads
 * create the tree and call bind. bind looks up each ID in turn, keeping the current one in id. It
 * calls the private constructor only when all eight are found; otherwise it throws a
 * NullPointerException carrying the absent ID's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SettingContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * optionContactRequests and optionPhoneContacts are both LinearLayouts, so swapping their IDs in
   * the layout would still bind without error.
   */
  @NonNull
  public final LinearLayout optionContactRequests;

  @NonNull
  public final LinearLayout optionPhoneContacts;

  @NonNull
  public final ZMSettingsCategory panelAlertImMsg;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed as plain View, so a view of any class carrying R.id.viewRight satisfies the lookup.
   */
  @NonNull
  public final View viewRight;

  /**
   * Takes the root plus eight child views. The argument order matches the field order and is fixed
   * by the single call in bind.
   */
  private SettingContactsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout optionContactRequests, @NonNull LinearLayout optionPhoneContacts,
      @NonNull ZMSettingsCategory panelAlertImMsg, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.optionContactRequests = optionContactRequests;
    this.optionPhoneContacts = optionPhoneContacts;
    this.panelAlertImMsg = panelAlertImMsg;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SettingContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because true would make inflate hand back
    // the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.zm_setting_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingContactsBinding bind(@NonNull View rootView) {
    // Starts unassigned, but every path to the throw sets it first, since each break follows an
    // assignment.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.optionContactRequests;
      LinearLayout optionContactRequests = ViewBindings.findChildViewById(rootView, id);
      if (optionContactRequests == null) {
        break missingId;
      }

      id = R.id.optionPhoneContacts;
      LinearLayout optionPhoneContacts = ViewBindings.findChildViewById(rootView, id);
      if (optionPhoneContacts == null) {
        break missingId;
      }

      id = R.id.panelAlertImMsg;
      ZMSettingsCategory panelAlertImMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelAlertImMsg == null) {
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

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // Last lookup; reaching the return below means all eight views were found.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new SettingContactsBinding((LinearLayout) rootView, btnBack, optionContactRequests,
          optionPhoneContacts, panelAlertImMsg, panelOptions, panelTitleBar, txtTitle, viewRight);
    }
    // For an absent panelOptions, the message reads "Missing required view with ID:" followed by
    // the package-qualified id/panelOptions name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
