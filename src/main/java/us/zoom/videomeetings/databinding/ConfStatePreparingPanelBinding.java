/*
 * Inflates or wraps the zm_conf_state_preparing_panel layout and holds typed references to its
 * ConstraintLayout root and seven descendant views. Both inflate overloads end in bind, which
 * looks up each required view by id in a fixed order and builds the binding only when all of them
 * are found. The first missing view stops the search and raises a NullPointerException that names
 * its resource. The root is held twice, as the private rootView and as the public rootContainer.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ConfStatePreparingPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelLeaveMeeting;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Group leaveCancelGroup;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMTipLayer tipLayerForPreparing;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView txtConnecting;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the binding.
   */
  private ConfStatePreparingPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLeaveMeeting, @NonNull ConstraintLayout rootContainer,
      @NonNull Group leaveCancelGroup, @NonNull View placeholder, @NonNull ProgressBar progressBar,
      @NonNull ZMTipLayer tipLayerForPreparing, @NonNull ConstraintLayout topbar,
      @NonNull TextView txtConnecting) {
    this.rootView = rootView;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.rootContainer = rootContainer;
    this.leaveCancelGroup = leaveCancelGroup;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.tipLayerForPreparing = tipLayerForPreparing;
    this.topbar = topbar;
    this.txtConnecting = txtConnecting;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfStatePreparingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfStatePreparingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.zm_conf_state_preparing_panel, parent, false);
    if (attachToParent) {
      // attachToParent only makes sense with a non-null parent; the one-argument overload passes
      // null and false, so nothing is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfStatePreparingPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that on break it still holds the failing id; for example,
      // if progressBar is absent, id is R.id.progressBar when the block is left, and
      // tipLayerForPreparing, topbar and txtConnecting are never searched.
      id = R.id.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      // rootContainer is not looked up: findChildViewById searches only beneath rootView, so the
      // root itself fills this field, and a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.placehoder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tipLayerForPreparing;
      ZMTipLayer tipLayerForPreparing = ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForPreparing == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtConnecting;
      TextView txtConnecting = ViewBindings.findChildViewById(rootView, id);
      if (txtConnecting == null) {
        break missingId;
      }

      return new ConfStatePreparingPanelBinding((ConstraintLayout) rootView, btnCancelLeaveMeeting,
          rootContainer, leaveCancelGroup, placeholder, progressBar, tipLayerForPreparing, topbar,
          txtConnecting);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view's
    // resource instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
