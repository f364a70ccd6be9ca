/*
 * Binds a video-advanced settings layout with a LinearLayout root to ten typed child fields,
 * covering title bar parts, buttons, a scroll panel and one checked option row. Callers either
 * inflate through one of the two overloads or pass an existing root to bind. Both paths end in the
 * same sequence of id lookups, so a layout that lacks any listed view fails the same way whichever
 * entry point is used. The holder does no work after construction and only exposes the views it
 * found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class MeetingSettingVideoAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMCheckedTextView chkUseHardwareAccReceive;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout optionUseHardwareAccReceive;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * The layout id for this view is view_use_hardware_acc_receive. The field name is its camelCase
   * form, so a missing-view message shows the snake_case name rather than this field's name.
   */
  @NonNull
  public final ZMSettingsCategory viewUseHardwareAccReceive;

  private MeetingSettingVideoAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose,
      @NonNull ZMCheckedTextView chkUseHardwareAccReceive, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout optionUseHardwareAccReceive, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight, @NonNull ZMSettingsCategory viewUseHardwareAccReceive) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.chkUseHardwareAccReceive = chkUseHardwareAccReceive;
    this.leftButton = leftButton;
    this.optionUseHardwareAccReceive = optionUseHardwareAccReceive;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.viewUseHardwareAccReceive = viewUseHardwareAccReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static MeetingSettingVideoAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not turned into layout params.
    // They are set only when the caller later adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSettingVideoAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent here to build layout params and never attaches. The explicit
    // addView that follows is the sole attach step, so the view is never added twice.
    View root = inflater.inflate(R.layout.zm_meeting_setting_video_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSettingVideoAdvancedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The ten lookups follow field order, which is alphabetical apart from the last. That order
      // decides which id is reported when several are missing.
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

      id = R.id.chkUseHardwareAccReceive;
      ZMCheckedTextView chkUseHardwareAccReceive = ViewBindings.findChildViewById(rootView, id);
      if (chkUseHardwareAccReceive == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionUseHardwareAccReceive;
      LinearLayout optionUseHardwareAccReceive = ViewBindings.findChildViewById(rootView, id);
      if (optionUseHardwareAccReceive == null) {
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
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // This is the only lookup whose id spelling differs from its field name. Changing the id in
      // the layout requires changing it here.
      id = R.id.view_use_hardware_acc_receive;
      ZMSettingsCategory viewUseHardwareAccReceive = ViewBindings.findChildViewById(rootView, id);
      if (viewUseHardwareAccReceive == null) {
        break missingId;
      }

      // A non-null holder is returned only after all ten lookups succeed. The cast additionally
      // requires the layout root to be a LinearLayout.
      return new MeetingSettingVideoAdvancedBinding((LinearLayout) rootView, btnBack, btnClose,
          chkUseHardwareAccReceive, leftButton, optionUseHardwareAccReceive, panelOptions,
          panelTitleBar, txtTitle, viewRight, viewUseHardwareAccReceive);
    }
    // The error is a NullPointerException, not an inflate exception. For example, if btnClose is
    // absent, the loop stops at the second lookup, id equals R.id.btnClose, and the name of that
    // id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
