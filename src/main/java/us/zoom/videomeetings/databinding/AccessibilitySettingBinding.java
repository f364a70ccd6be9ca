/*
 * Inflates the accessibility settings layout, or wraps a view that is already inflated, and
 * exposes its LinearLayout root and nine child views as final fields. Both inflate overloads end
 * in bind. bind looks up each child by ID and either returns a binding with every field set or
 * throws, naming the first ID it could not find. The constructor is private, so callers must go
 * through the static factories, and no field of a returned instance is null.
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
import us.zoom.videomeetings.R;

public final class AccessibilitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; every child field is found by searching
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMCheckedTextView checkDimScreenShareVideo;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout optionDimScreenShareVideo;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private AccessibilitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMCheckedTextView checkDimScreenShareVideo,
      @NonNull FrameLayout leftButton, @NonNull LinearLayout optionDimScreenShareVideo,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.checkDimScreenShareVideo = checkDimScreenShareVideo;
    this.leftButton = leftButton;
    this.optionDimScreenShareVideo = optionDimScreenShareVideo;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessibilitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessibilitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // attributes are resolved against it. Any attaching happens below with addView, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.zm_setting_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.btnBack;
      // Searches the views under rootView, not rootView itself. Lookups run in field order, so if
      // both btnBack and txtTitle are absent, the error names btnBack.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkDimScreenShareVideo;
      ZMCheckedTextView checkDimScreenShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (checkDimScreenShareVideo == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionDimScreenShareVideo;
      LinearLayout optionDimScreenShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionDimScreenShareVideo == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new AccessibilitySettingBinding((LinearLayout) rootView, btnBack, btnClose,
          checkDimScreenShareVideo, leftButton, optionDimScreenShareVideo, panelOptions,
          panelTitleBar, txtTitle, viewRight);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
