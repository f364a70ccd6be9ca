/*
 * Binds the incoming emergency call layout, whose root is a ConstraintLayout, to typed fields for
 * its buttons, panels, labels and call timer. inflate produces the view tree from the layout
 * resource and passes it to bind. bind resolves twelve required children in a fixed order, one
 * lookup at a time, and returns the binding only once all twelve are found. The root is reached
 * through getRoot as a View or through getRootLayout as a ConstraintLayout, and both return the
 * same object. A missing child ends binding with a NullPointerException whose message names that
 * child's resource.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.SipEmergencyTopView;

import us.zoom.videomeetings.R;

public final class SipIncomeEmergencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnListenerCall;

  /**
   * The found view is cast to SipEmergencyTopView on assignment, so the layout must use that class
   * under this ID or bind fails with ClassCastException.
   */
  @NonNull
  public final SipEmergencyTopView emergencyTopView;

  @NonNull
  public final LinearLayout panelCallBtns;

  @NonNull
  public final LinearLayout panelMonitorCall;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvBuddyName;

  @NonNull
  public final TextView tvPeerNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtEmergencyView;

  @NonNull
  public final TextView txtListenerCall;

  /**
   * A Chronometer despite the txt prefix, so callers can set its base and start or stop it as with
   * any Chronometer.
   */
  @NonNull
  public final Chronometer txtTimer;

  private SipIncomeEmergencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnListenerCall,
      @NonNull SipEmergencyTopView emergencyTopView, @NonNull LinearLayout panelCallBtns,
      @NonNull LinearLayout panelMonitorCall, @NonNull FrameLayout topView,
      @NonNull TextView tvBuddyName, @NonNull TextView tvPeerNumber, @NonNull TextView tvStatus,
      @NonNull TextView txtEmergencyView, @NonNull TextView txtListenerCall,
      @NonNull Chronometer txtTimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnListenerCall = btnListenerCall;
    this.emergencyTopView = emergencyTopView;
    this.panelCallBtns = panelCallBtns;
    this.panelMonitorCall = panelMonitorCall;
    this.topView = topView;
    this.tvBuddyName = tvBuddyName;
    this.tvPeerNumber = tvPeerNumber;
    this.tvStatus = tvStatus;
    this.txtEmergencyView = txtEmergencyView;
    this.txtListenerCall = txtListenerCall;
    this.txtTimer = txtTimer;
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
  public static SipIncomeEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipIncomeEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params without adding the view, and
    // the explicit addView below does the adding. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.zm_sip_income_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipIncomeEmergencyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can name it.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so only that ID is reported. For example, if
      // panelCallBtns is absent, the three views before it were found and the eight after it are
      // never searched.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnListenerCall;
      ImageView btnListenerCall = ViewBindings.findChildViewById(rootView, id);
      if (btnListenerCall == null) {
        break missingId;
      }

      id = R.id.emergencyTopView;
      SipEmergencyTopView emergencyTopView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyTopView == null) {
        break missingId;
      }

      id = R.id.panelCallBtns;
      LinearLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
      if (panelCallBtns == null) {
        break missingId;
      }

      id = R.id.panelMonitorCall;
      LinearLayout panelMonitorCall = ViewBindings.findChildViewById(rootView, id);
      if (panelMonitorCall == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBuddyName;
      TextView tvBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyName == null) {
        break missingId;
      }

      id = R.id.tvPeerNumber;
      TextView tvPeerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeerNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtEmergencyView;
      TextView txtEmergencyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyView == null) {
        break missingId;
      }

      id = R.id.txtListenerCall;
      TextView txtListenerCall = ViewBindings.findChildViewById(rootView, id);
      if (txtListenerCall == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      Chronometer txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails with ClassCastException, not the missing-ID message.
      return new SipIncomeEmergencyBinding((ConstraintLayout) rootView, btnClose, btnListenerCall,
          emergencyTopView, panelCallBtns, panelMonitorCall, topView, tvBuddyName, tvPeerNumber,
          tvStatus, txtEmergencyView, txtListenerCall, txtTimer);
    }
    // The exception message is the prefix plus the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
