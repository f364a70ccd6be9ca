/*
 * Binds layout zm_transfer_meeting_item, a CardView root holding three Buttons, an ImageView and
 * two ZMCommonTextViews. inflate produces the view tree and hands it to bind, which looks up each
 * of the six IDs in a fixed order. The binding is built only when all six are present. Callers
 * read the public final fields directly; the binding keeps no other state and never queries the
 * tree again, so the fields keep the views found at bind time.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class TransferMeetingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnConnectCompanionMode;

  @NonNull
  public final Button btnTransferSwitch;

  @NonNull
  public final Button btnTransferSwitchToMyDevice;

  @NonNull
  public final ImageView imgInProgress;

  @NonNull
  public final ZMCommonTextView txtMeetingTopic;

  @NonNull
  public final ZMCommonTextView txtTransferDescription;

  /**
   * The parameters arrive in the same order as the lookups in bind, and each is stored unchanged.
   * bind keeps nulls out; this constructor does not check for them.
   */
  private TransferMeetingItemBinding(@NonNull CardView rootView,
      @NonNull Button btnConnectCompanionMode, @NonNull Button btnTransferSwitch,
      @NonNull Button btnTransferSwitchToMyDevice, @NonNull ImageView imgInProgress,
      @NonNull ZMCommonTextView txtMeetingTopic, @NonNull ZMCommonTextView txtTransferDescription) {
    this.rootView = rootView;
    this.btnConnectCompanionMode = btnConnectCompanionMode;
    this.btnTransferSwitch = btnTransferSwitch;
    this.btnTransferSwitchToMyDevice = btnTransferSwitchToMyDevice;
    this.imgInProgress = imgInProgress;
    this.txtMeetingTopic = txtMeetingTopic;
    this.txtTransferDescription = txtTransferDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that root is the CardView itself. Adding it to
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_transfer_meeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferMeetingItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConnectCompanionMode;
      // With six lookups, the first null decides the message. A layout lacking both imgInProgress
      // and txtMeetingTopic reports imgInProgress, the fourth ID, because id is not updated after
      // the break.
      Button btnConnectCompanionMode = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCompanionMode == null) {
        break missingId;
      }

      id = R.id.btnTransferSwitch;
      Button btnTransferSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferSwitch == null) {
        break missingId;
      }

      id = R.id.btnTransferSwitchToMyDevice;
      Button btnTransferSwitchToMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferSwitchToMyDevice == null) {
        break missingId;
      }

      id = R.id.imgInProgress;
      ImageView imgInProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgInProgress == null) {
        break missingId;
      }

      id = R.id.txtMeetingTopic;
      ZMCommonTextView txtMeetingTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTopic == null) {
        break missingId;
      }

      id = R.id.txtTransferDescription;
      ZMCommonTextView txtTransferDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferDescription == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout's root is some other view type.
      return new TransferMeetingItemBinding((CardView) rootView, btnConnectCompanionMode,
          btnTransferSwitch, btnTransferSwitchToMyDevice, imgInProgress, txtMeetingTopic,
          txtTransferDescription);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
