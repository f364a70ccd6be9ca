/*
 * Binds the action menu item layout, a LinearLayout wrapping one TextView referenced as
 * openOnZoomRoomButton. The inflate overloads create the layout and pass it to bind, which
 * requires that TextView. The root is exposed through getRoot, getRootLayout and containerView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZrActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openOnZoomRoomButton;

  /**
   * This is the same object as rootView; the binding holds no separate container view.
   */
  @NonNull
  public final LinearLayout containerView;

  private ZrActionMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openOnZoomRoomButton, @NonNull LinearLayout containerView) {
    this.rootView = rootView;
    this.openOnZoomRoomButton = openOnZoomRoomButton;
    this.containerView = containerView;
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
  public static ZrActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, and with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.zm_zr_action_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrActionMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID open_on_zoom_room_btn fills openOnZoomRoomButton. The lookup searches only
      // descendants of the root.
      id = R.id.open_on_zoom_room_btn;
      TextView openOnZoomRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (openOnZoomRoomButton == null) {
        break missingId;
      }

      LinearLayout containerView = (LinearLayout) rootView;

      return new ZrActionMenuItemBinding((LinearLayout) rootView, openOnZoomRoomButton,
          containerView);
    }
    // Only one lookup can fail, so the message always names open_on_zoom_room_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
