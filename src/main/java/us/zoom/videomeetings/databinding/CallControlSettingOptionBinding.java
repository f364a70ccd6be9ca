/*
 * Wraps an inflated settings-option layout and exposes its back button, title bar, radio group and
 * title text as typed fields. Callers either use an inflate overload, which always ends in bind,
 * or pass an already inflated root straight to bind. bind looks up each child and builds the
 * instance only when all four are found, so every public field is non-null afterwards.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class CallControlSettingOptionBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private CallControlSettingOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull RadioGroup rgOptions, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.rgOptions = rgOptions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallControlSettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallControlSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params, and attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_fragment_call_control_setting_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallControlSettingOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and this is reached
      // only after all four children were found.
      return new CallControlSettingOptionBinding((LinearLayout) rootView, btnBack, panelTitleBar,
          rgOptions, txtTitle);
    }
    // id still holds the last id tried, the one whose lookup returned null, and getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
