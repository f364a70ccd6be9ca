/*
 * Binds the incoming emergency call pop-up layout. It holds close and listener-call image buttons,
 * a SipEmergencyTopView, two LinearLayout panels, a FrameLayout, four TextViews for name, number,
 * status and an emergency label, a listener-call TextView and a Chronometer timer. The inflate
 * overloads load the layout and delegate to bind. bind resolves the twelve children by ID one
 * after another and either returns them together or throws with the name of the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.SipEmergencyTopView;

import us.zoom.videomeetings.R;

public final class SipIncomeEmergencyPopBinding implements ViewBinding {
  /**
   * The root LinearLayout comes straight from the view passed to bind and is not found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnListenerCall;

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
   * txtTimer is typed as Chronometer, a TextView subclass, so callers get its timing methods such
   * as setBase, start and stop directly, without a cast.
   */
  @NonNull
  public final Chronometer txtTimer;

  /**
   * The constructor is private, so instances only come from bind after every lookup has succeeded.
   */
  private SipIncomeEmergencyPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnListenerCall, @NonNull SipEmergencyTopView emergencyTopView,
      @NonNull LinearLayout panelCallBtns, @NonNull LinearLayout panelMonitorCall,
      @NonNull FrameLayout topView, @NonNull TextView tvBuddyName, @NonNull TextView tvPeerNumber,
      @NonNull TextView tvStatus, @NonNull TextView txtEmergencyView,
      @NonNull TextView txtListenerCall, @NonNull Chronometer txtTimer) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipIncomeEmergencyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipIncomeEmergencyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params from parent but leaves the attach
    // to the addView step that follows.
    View root = inflater.inflate(R.layout.zm_sip_income_emergency_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipIncomeEmergencyPopBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it holds the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById looks only among descendants of the root. The result is cast to
      // ImageView, so a same-ID view of an incompatible class throws ClassCastException.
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
      // The lookup needs a SipEmergencyTopView here, so a view with this ID that is not that class
      // or a subclass fails the cast.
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
      // This lookup is cast to Chronometer, so a plain TextView with this ID throws
      // ClassCastException instead of binding.
      Chronometer txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view. The root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new SipIncomeEmergencyPopBinding((LinearLayout) rootView, btnClose, btnListenerCall,
          emergencyTopView, panelCallBtns, panelMonitorCall, topView, tvBuddyName, tvPeerNumber,
          tvStatus, txtEmergencyView, txtListenerCall, txtTimer);
    }
    // The resource name gives the full package:type/entry form. If tvStatus were absent while
    // every view before it was found, the message would end in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
