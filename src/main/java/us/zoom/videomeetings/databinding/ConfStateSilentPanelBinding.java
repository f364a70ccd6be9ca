/*
 * Binds the silent-mode conference state panel. Three of its children (the on-hold, no-host and
 * waiting-room views) are wrapped in their own binding classes; the others are a tip layer and a
 * status text. bind finds each child by id in order, and for the three nested views it passes the
 * found view to the matching class's bind and stores that binding instead of the raw view. A
 * missing id ends in an exception that names it.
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

import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ConfStateSilentPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child found by lookup, so container and rootView refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a binding object rather than a View; callers reach the on-hold view's children
   * through it.
   */
  @NonNull
  public final ConfOnHoldViewBinding onHoldView;

  @NonNull
  public final ZMTipLayer tipLayerForSilentMode;

  @NonNull
  public final TextView txtPipStatus;

  @NonNull
  public final ZmConfNoHostViewBinding vNoHostView;

  @NonNull
  public final ConfWaitingRoomBinding vWaitingRoomView;

  private ConfStateSilentPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConfOnHoldViewBinding onHoldView,
      @NonNull ZMTipLayer tipLayerForSilentMode, @NonNull TextView txtPipStatus,
      @NonNull ZmConfNoHostViewBinding vNoHostView,
      @NonNull ConfWaitingRoomBinding vWaitingRoomView) {
    this.rootView = rootView;
    this.container = container;
    this.onHoldView = onHoldView;
    this.tipLayerForSilentMode = tipLayerForSilentMode;
    this.txtPipStatus = txtPipStatus;
    this.vNoHostView = vNoHostView;
    this.vWaitingRoomView = vWaitingRoomView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfStateSilentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfStateSilentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_state_silent_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfStateSilentPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // container needs no lookup, so it can never be the id reported as missing. This cast runs
      // first, so a root that is not a ConstraintLayout fails before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.onHoldView;
      // Fetched as a plain View because only the nested binding's bind needs it.
      View onHoldView = ViewBindings.findChildViewById(rootView, id);
      if (onHoldView == null) {
        break missingId;
      }
      // Called as soon as the view is found, before the later ids are checked, so anything this
      // bind throws comes ahead of any later missing-view error.
      ConfOnHoldViewBinding binding_onHoldView = ConfOnHoldViewBinding.bind(onHoldView);

      id = R.id.tipLayerForSilentMode;
      ZMTipLayer tipLayerForSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForSilentMode == null) {
        break missingId;
      }

      id = R.id.txtPipStatus;
      TextView txtPipStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPipStatus == null) {
        break missingId;
      }

      id = R.id.vNoHostView;
      View vNoHostView = ViewBindings.findChildViewById(rootView, id);
      if (vNoHostView == null) {
        break missingId;
      }
      // The raw vNoHostView is not kept; only the binding built from it reaches the constructor.
      ZmConfNoHostViewBinding binding_vNoHostView = ZmConfNoHostViewBinding.bind(vNoHostView);

      id = R.id.vWaitingRoomView;
      View vWaitingRoomView = ViewBindings.findChildViewById(rootView, id);
      if (vWaitingRoomView == null) {
        break missingId;
      }
      ConfWaitingRoomBinding binding_vWaitingRoomView = ConfWaitingRoomBinding.bind(vWaitingRoomView);

      // The root is passed twice, once as rootView and once as container, after the earlier cast
      // to container.
      return new ConfStateSilentPanelBinding((ConstraintLayout) rootView, container,
          binding_onHoldView, tipLayerForSilentMode, txtPipStatus, binding_vNoHostView,
          binding_vWaitingRoomView);
    }
    // Reports whichever of the five looked-up ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
