/*
 * Gives typed access to the remote-control panel's floater container and mouse container. The only
 * inflate method here does not create a detached root. It adds the layout's views straight into
 * the given parent and then binds on that parent, so the binding's root is the caller's container
 * rather than a newly created view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;
import us.zoom.meeting.remotecontrol.view.RemoteControlMouseContainerView;
import us.zoom.videomeetings.R;

public final class RemoteControlFloatPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RemoteControlFloaterContainerView floaterContainerView;

  @NonNull
  public final RemoteControlMouseContainerView mouseContainerView;

  @NonNull
  public static RemoteControlFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check fails fast, before the inflater is used, with a NullPointerException
    // whose message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the children are
    // looked up under parent below.
    inflater.inflate(R.layout.remote_control_float_panel, parent);
    return RemoteControlFloatPanelBinding.bind(parent);
  }

  @NonNull
  public static RemoteControlFloatPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.floaterContainerView;
      RemoteControlFloaterContainerView floaterContainerView = ViewBindings.findChildViewById(rootView, id);
      if (floaterContainerView == null) {
        break missingId;
      }

      id = R.id.mouseContainerView;
      RemoteControlMouseContainerView mouseContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mouseContainerView == null) {
        break missingId;
      }

      return new RemoteControlFloatPanelBinding(rootView, floaterContainerView, mouseContainerView);
    }
    // Reports the first missing container by its resource name, for example the name of
    // R.id.mouseContainerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RemoteControlFloatPanelBinding(@NonNull View rootView,
      @NonNull RemoteControlFloaterContainerView floaterContainerView,
      @NonNull RemoteControlMouseContainerView mouseContainerView) {
    this.rootView = rootView;
    this.floaterContainerView = floaterContainerView;
    this.mouseContainerView = mouseContainerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
