/*
 * Wraps the zm_setting_notification layout: title bar views (back, close, left button, title), a
 * ScrollView options panel, two checkable views with their own LinearLayout rows, a tips text, a
 * ZMSettingsCategory view and a plain View named viewRight. inflate always hands the new layout to
 * bind. bind resolves thirteen children by id in field order and builds the holder only when every
 * one is present. Unlike PbxSettingCalloutTitleBinding, panelTitleBar here is a child found by id,
 * not the root, and the root stays a LinearLayout. Any absent child stops binding with a
 * NullPointerException naming that child's resource id.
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

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SettingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * Checkable views for the two options; the LinearLayout fields optionOthers and optionPromotions
   * are bound separately, by their own ids.
   */
  @NonNull
  public final ZMCheckedTextView chkOthers;

  @NonNull
  public final ZMCheckedTextView chkPromotions;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout optionOthers;

  @NonNull
  public final LinearLayout optionPromotions;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtChatSettingTips;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Bound to the id view_blurSnapshot; its spelling differs from this field name.
   */
  @NonNull
  public final ZMSettingsCategory viewBlurSnapshot;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the base View API.
   */
  @NonNull
  public final View viewRight;

  private SettingNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMCheckedTextView chkOthers,
      @NonNull ZMCheckedTextView chkPromotions, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout optionOthers, @NonNull LinearLayout optionPromotions,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtChatSettingTips, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull ZMSettingsCategory viewBlurSnapshot, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.chkOthers = chkOthers;
    this.chkPromotions = chkPromotions;
    this.leftButton = leftButton;
    this.optionOthers = optionOthers;
    this.optionPromotions = optionPromotions;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtChatSettingTips = txtChatSettingTips;
    this.txtTitle = txtTitle;
    this.viewBlurSnapshot = viewBlurSnapshot;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because passing true would make it return parent rather than
    // the inflated layout, and bind needs the layout root. addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one exit. id is overwritten just before each search, so on a break it
    // holds the first missing id. For example, if optionPromotions is absent, the six earlier
    // lookups have already succeeded, the search stops there, and later views such as panelOptions
    // are never checked.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chkOthers;
      ZMCheckedTextView chkOthers = ViewBindings.findChildViewById(rootView, id);
      if (chkOthers == null) {
        break missingId;
      }

      id = R.id.chkPromotions;
      ZMCheckedTextView chkPromotions = ViewBindings.findChildViewById(rootView, id);
      if (chkPromotions == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionOthers;
      LinearLayout optionOthers = ViewBindings.findChildViewById(rootView, id);
      if (optionOthers == null) {
        break missingId;
      }

      id = R.id.optionPromotions;
      LinearLayout optionPromotions = ViewBindings.findChildViewById(rootView, id);
      if (optionPromotions == null) {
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

      id = R.id.txtChatSettingTips;
      TextView txtChatSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (txtChatSettingTips == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_blurSnapshot;
      ZMSettingsCategory viewBlurSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurSnapshot == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and fields; the root must be a
      // LinearLayout or the cast throws.
      return new SettingNotificationBinding((LinearLayout) rootView, btnBack, btnClose, chkOthers,
          chkPromotions, leftButton, optionOthers, optionPromotions, panelOptions, panelTitleBar,
          txtChatSettingTips, txtTitle, viewBlurSnapshot, viewRight);
    }
    // Only reached through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
