/*
 * Binds the six ImageView buttons of the image_share_out_control_ui_layout layout, four direction
 * buttons and two zoom buttons, under a LinearLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each button in turn and builds the binding only
 * when all six exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ImageShareOutControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnUp;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ImageShareOutControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDown,
      @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull ImageView btnUp,
      @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ImageShareOutControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShareOutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_share_out_control_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShareOutControlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the thrown error can name the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one view is absent. btnDown
      // is checked first, so if both btnDown and btnZoomOut are missing, the error names btnDown.
      id = R.id.btnDown;
      ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnUp;
      ImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with a ClassCastException, not with
      // the missing-view message.
      return new ImageShareOutControlBinding((LinearLayout) rootView, btnDown, btnLeft, btnRight,
          btnUp, btnZoomIn, btnZoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
