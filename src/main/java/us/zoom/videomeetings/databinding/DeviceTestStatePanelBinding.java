/*
 * Inflates the zm_dynamic_view_device_test_state_panel layout and wraps its ConstraintLayout root
 * and one TextView in a binding whose fields are fixed at construction. Only txtDeviceTestMode is
 * looked up by ID, so it is the single view whose absence makes bind throw.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class DeviceTestStatePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtDeviceTestMode;

  private DeviceTestStatePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtDeviceTestMode) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtDeviceTestMode = txtDeviceTestMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTestStatePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTestStatePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attaching, when asked for, is done afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_dynamic_view_device_test_state_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTestStatePanelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // rootLayout is the root view itself, cast rather than searched for, so it has no
      // missing-view check and rootLayout and getRoot refer to the same object. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtDeviceTestMode;
      TextView txtDeviceTestMode = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceTestMode == null) {
        break missingId;
      }

      return new DeviceTestStatePanelBinding((ConstraintLayout) rootView, rootLayout,
          txtDeviceTestMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
