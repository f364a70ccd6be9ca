/*
 * Binds the zm_stop_camera_control layout: a FrameLayout root with one ZMTextButton found beneath
 * it. inflate creates the tree and hands it to bind. bind finds the button by id and returns the
 * holder only when it exists. Otherwise bind throws an exception carrying the button id's resource
 * name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class StopCameraControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMTextButton btnStopCameraControl;

  private StopCameraControlBinding(@NonNull FrameLayout rootView,
      @NonNull ZMTextButton btnStopCameraControl) {
    this.rootView = rootView;
    this.btnStopCameraControl = btnStopCameraControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopCameraControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is always done separately through addView,
    // and only when requested.
    View root = inflater.inflate(R.layout.zm_stop_camera_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopCameraControlBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only occur for btnStopCameraControl, so the message
    // always names that id.
    missingId: {
      id = R.id.btnStopCameraControl;
      // The generic lookup casts to ZMTextButton. A view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      ZMTextButton btnStopCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCameraControl == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast to succeed.
      return new StopCameraControlBinding((FrameLayout) rootView, btnStopCameraControl);
    }
    // getResourceName resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
