/*
 * Keeps typed references to the title bar pieces and the list of
 * R.layout.zm_setting_work_location. The inflate overloads inflate the layout, optionally attach
 * it, and pass its root to bind. bind looks up seven views in order and throws on the first absent
 * id. The RecyclerView is only located here; no adapter or layout manager is set on it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SettingWorkLocationBinding implements ViewBinding {
  /**
   * Root of the screen; bind casts the view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btnBack as an ImageButton, while closeButton from R.id.btnClose is a plain
   * Button.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  /**
   * Bound from R.id.recyclerView; bind only finds it and attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  /**
   * Typed as plain View, so any widget under R.id.viewRight passes the typed assignment in bind.
   */
  @NonNull
  public final View rightView;

  /**
   * Parameter order must match the call in bind; each view parameter has its own type, so a swap
   * of two arguments would not compile.
   */
  private SettingWorkLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button closeButton,
      @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull RecyclerView recyclerView, @NonNull ZMDynTextSizeTextView titleText,
      @NonNull View rightView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.rightView = rightView;
  }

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
  public static SettingWorkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWorkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false lets the parent supply layout params without adding the root; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.zm_setting_work_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWorkLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If R.id.recyclerView is missing, four views were found,
    // and R.id.txtTitle and R.id.viewRight are never searched.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      return new SettingWorkLocationBinding((LinearLayout) rootView, backButton, closeButton,
          leftButton, titleBar, recyclerView, titleText, rightView);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
