/*
 * Binds the views of the fragment_driver layout to typed fields, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * thirteen descendant views in a fixed order and builds the binding only once all of them are
 * found. The first absent view stops it with a NullPointerException that names its id. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class DriverFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned as a View by getRoot and as a ConstraintLayout by
   * getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelLeaveMeeting;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final ZMTextButton btnTabSpeaker;

  @NonNull
  public final ImageView imgAudioSource;

  /**
   * A ConstraintLayout Group is a helper that acts on the views it references rather than a view
   * drawn on its own; those references come from the layout.
   */
  @NonNull
  public final Group leaveCancelGroup;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ZMTipLayer tipLayerForDriveMode;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView txtAudioStatus;

  @NonNull
  public final TextView txtSpeakerMsg;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtVideoStatus;

  /**
   * Private, so instances come only from bind, which passes every argument only after finding it;
   * the fields are final and never reassigned.
   */
  private DriverFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLeaveMeeting, @NonNull Button btnLeave,
      @NonNull ZMTextButton btnTabSpeaker, @NonNull ImageView imgAudioSource,
      @NonNull Group leaveCancelGroup, @NonNull LinearLayout llStatusContainer,
      @NonNull View placeholder, @NonNull ZMTipLayer tipLayerForDriveMode,
      @NonNull ConstraintLayout topbar, @NonNull TextView txtAudioStatus,
      @NonNull TextView txtSpeakerMsg, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtVideoStatus) {
    this.rootView = rootView;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnLeave = btnLeave;
    this.btnTabSpeaker = btnTabSpeaker;
    this.imgAudioSource = imgAudioSource;
    this.leaveCancelGroup = leaveCancelGroup;
    this.llStatusContainer = llStatusContainer;
    this.placeholder = placeholder;
    this.tipLayerForDriveMode = tipLayerForDriveMode;
    this.topbar = topbar;
    this.txtAudioStatus = txtAudioStatus;
    this.txtSpeakerMsg = txtSpeakerMsg;
    this.txtTitle = txtTitle;
    this.txtVideoStatus = txtVideoStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DriverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DriverFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the thrown error can name the missing view.
    int id;
    // Each break in this labelled block jumps past the return to the shared throw below, so the
    // only normal exit is the return. Example: if txtAudioStatus is absent, the nine lookups
    // before it succeed, id holds R.id.txtAudioStatus at the break, and the message names that id.
    missingId: {
      id = R.id.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnTabSpeaker;
      ZMTextButton btnTabSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnTabSpeaker == null) {
        break missingId;
      }

      id = R.id.imgAudioSource;
      ImageView imgAudioSource = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioSource == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.llStatusContainer;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.placehoder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tipLayerForDriveMode;
      ZMTipLayer tipLayerForDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForDriveMode == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtAudioStatus;
      TextView txtAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioStatus == null) {
        break missingId;
      }

      id = R.id.txtSpeakerMsg;
      TextView txtSpeakerMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakerMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoStatus;
      TextView txtVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoStatus == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout; this happens
      // only after all thirteen lookups have succeeded.
      return new DriverFragmentBinding((ConstraintLayout) rootView, btnCancelLeaveMeeting, btnLeave,
          btnTabSpeaker, imgAudioSource, leaveCancelGroup, llStatusContainer, placeholder,
          tipLayerForDriveMode, topbar, txtAudioStatus, txtSpeakerMsg, txtTitle, txtVideoStatus);
    }
    // Reached only through a break, when id still holds the lookup that failed; getResourceName
    // gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
