/*
 * Binds the zm_fragment_pbx_setting_callout_title layout, whose root is itself a
 * ZMIOSStyleTitlebarLayout. inflate delegates to bind, which finds the back button, close button,
 * left button container and title text by id. bind reuses the root view as titleBarLayout instead
 * of searching for it, so getRoot() and titleBarLayout return the same object. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxSettingCalloutTitleBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  /**
   * Same instance as rootView; bind assigns the root here rather than a looked-up child.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBarLayout;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private PbxSettingCalloutTitleBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout titleBarLayout, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.titleBarLayout = titleBarLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSettingCalloutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSettingCalloutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the new view and not the parent.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSettingCalloutTitleBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, and id still holds the leftButton id.
      // This step never produces the missing-id error; a root of another type throws
      // ClassCastException instead.
      ZMIOSStyleTitlebarLayout titleBarLayout = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // titleBarLayout is passed twice, once as the private root and once as the public field.
      return new PbxSettingCalloutTitleBinding(titleBarLayout, btnBack, btnClose,
          leftButton, titleBarLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
