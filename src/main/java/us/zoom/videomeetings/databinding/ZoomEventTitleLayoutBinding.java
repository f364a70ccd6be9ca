/*
 * Binds a title bar layout whose root is itself a ZMIOSStyleTitlebarLayout, with back and resize
 * image buttons and a title text inside. inflate creates that tree and passes its root to bind,
 * which looks up the three children and returns a holder. The title bar is exposed both through
 * getRoot and through the titlebar field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class ZoomEventTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root by a cast instead of searching for an
   * id.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titlebar;

  @NonNull
  public final ZMImageButton backButton;

  @NonNull
  public final ZMImageButton resizeButton;

  @NonNull
  public final TextView titleText;

  private ZoomEventTitleLayoutBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull ZMIOSStyleTitlebarLayout titlebar, @NonNull ZMImageButton backButton,
      @NonNull ZMImageButton resizeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.backButton = backButton;
    this.resizeButton = resizeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomEventTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomEventTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when
    // parent is given, and bind relies on that to cast it.
    View root = inflater.inflate(R.layout.zm_zoom_event_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomEventTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the first id is set.
      ZMIOSStyleTitlebarLayout titlebar = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.ze_btn_back;
      ZMImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ze_btn_resize;
      ZMImageButton resizeButton = ViewBindings.findChildViewById(rootView, id);
      if (resizeButton == null) {
        break missingId;
      }

      id = R.id.ze_txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ZoomEventTitleLayoutBinding((ZMIOSStyleTitlebarLayout) rootView, titlebar,
          backButton, resizeButton, titleText);
    }
    // If only ze_txt_title is absent, both buttons are found first and the message names
    // ze_txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
