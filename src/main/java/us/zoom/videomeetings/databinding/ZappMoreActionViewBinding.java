/*
 * Binds three required ZMImageButton children that zm_zapp_multi_operation_style_more_action_view
 * places into a caller-supplied container. Unlike a layout with its own root, inflate adds the
 * inflated content to container and then binds container itself. As a result, getRoot returns the
 * container, and the buttons are looked up among its descendants.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class ZappMoreActionViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, such as the container from inflate, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMImageButton zmZappAicButton;

  @NonNull
  public final ZMImageButton zmZappMoreButton;

  @NonNull
  public final ZMImageButton zmZappSendButton;

  private ZappMoreActionViewBinding(@NonNull View rootView, @NonNull ZMImageButton zmZappAicButton,
      @NonNull ZMImageButton zmZappMoreButton, @NonNull ZMImageButton zmZappSendButton) {
    this.rootView = rootView;
    this.zmZappAicButton = zmZappAicButton;
    this.zmZappMoreButton = zmZappMoreButton;
    this.zmZappSendButton = zmZappSendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappMoreActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    // A null container is rejected at run time with a NullPointerException whose message is
    // "parent", despite the NonNull annotation.
    if (container == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to container, so there is no separate attach
    // step or flag. Calling inflate twice on the same container adds the content twice.
    inflater.inflate(R.layout.zm_zapp_multi_operation_style_more_action_view, container);
    // Binding the container, rather than the inflated view, lets the lookups reach the buttons
    // wherever the layout put them inside container.
    return bind(container);
  }

  @NonNull
  public static ZappMoreActionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, aic button first. The first missing ID exits the block with id
    // set to it, and the exception below reports that name.
    missingId: {
      id = R.id.zm_zapp_aic_button;
      ZMImageButton zmZappAicButton = ViewBindings.findChildViewById(rootView, id);
      if (zmZappAicButton == null) {
        break missingId;
      }

      id = R.id.zm_zapp_more_button;
      ZMImageButton zmZappMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (zmZappMoreButton == null) {
        break missingId;
      }

      id = R.id.zm_zapp_send_button;
      ZMImageButton zmZappSendButton = ViewBindings.findChildViewById(rootView, id);
      if (zmZappSendButton == null) {
        break missingId;
      }

      // No cast is applied, so any View whose subtree contains all three IDs can be bound,
      // including a container that holds other children.
      return new ZappMoreActionViewBinding(rootView, zmZappAicButton, zmZappMoreButton,
          zmZappSendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
