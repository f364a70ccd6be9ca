/*
 * Binds the remote_control_mouse_container_view layout by inflating it straight into a parent the
 * caller supplies, then finding the remoteControlMouse ImageView among that parent's descendants.
 * The root the binding keeps is the parent itself, not a view created from the layout. For that
 * reason the class has no detached inflate variant and no typed root accessor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RemoteControlMouseBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever view was passed as the root, which after inflate is
   * the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView remoteControlMouse;

  private RemoteControlMouseBinding(@NonNull View rootView,
      @NonNull ImageView remoteControlMouse) {
    this.rootView = rootView;
    this.remoteControlMouse = remoteControlMouse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlMouseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added to it at once; this check fails early with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent; its return value is ignored
    // because the binding is built on parent.
    inflater.inflate(R.layout.remote_control_mouse_container_view, parent);
    // The lookup searches all of parent's descendants, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static RemoteControlMouseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the thrown error can name the missing view.
    int id;
    missingId: {
      id = R.id.remoteControlMouse;
      ImageView remoteControlMouse = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlMouse == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View is accepted as the root.
      return new RemoteControlMouseBinding(rootView, remoteControlMouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
