/*
 * Gives typed access to the eight ImageViews of the zm_sip_call_indicator_status layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each ImageView by id in a fixed order, casts the root, and builds the instance. If
 * any lookup returns null, it throws a NullPointerException naming that id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipCallIndicatorStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillableHours;

  @NonNull
  public final ImageView ivSipCallEncrypt;

  @NonNull
  public final ImageView ivSipCallHd;

  @NonNull
  public final ImageView ivSipCallLiveTranscript;

  @NonNull
  public final ImageView ivSipCallNoEmergency;

  @NonNull
  public final ImageView ivSipCallP2p;

  @NonNull
  public final ImageView ivSipCallQuality;

  @NonNull
  public final ImageView ivSummary;

  /**
   * All eight parameters after the root are ImageViews, so the compiler cannot catch a swap. The
   * order here must match the call in bind, or icons end up bound to the wrong fields.
   */
  private SipCallIndicatorStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillableHours, @NonNull ImageView ivSipCallEncrypt,
      @NonNull ImageView ivSipCallHd, @NonNull ImageView ivSipCallLiveTranscript,
      @NonNull ImageView ivSipCallNoEmergency, @NonNull ImageView ivSipCallP2p,
      @NonNull ImageView ivSipCallQuality, @NonNull ImageView ivSummary) {
    this.rootView = rootView;
    this.ivBillableHours = ivBillableHours;
    this.ivSipCallEncrypt = ivSipCallEncrypt;
    this.ivSipCallHd = ivSipCallHd;
    this.ivSipCallLiveTranscript = ivSipCallLiveTranscript;
    this.ivSipCallNoEmergency = ivSipCallNoEmergency;
    this.ivSipCallP2p = ivSipCallP2p;
    this.ivSipCallQuality = ivSipCallQuality;
    this.ivSummary = ivSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipCallIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipCallIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipCallIndicatorStatusBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the failure path can name it.
    int id;
    // A null lookup breaks out of this block and skips the return. Example: if only ivSummary is
    // missing, seven lookups succeed and the message names ivSummary.
    missingId: {
      id = R.id.ivBillableHours;
      ImageView ivBillableHours = ViewBindings.findChildViewById(rootView, id);
      if (ivBillableHours == null) {
        break missingId;
      }

      id = R.id.ivSipCallEncrypt;
      ImageView ivSipCallEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallEncrypt == null) {
        break missingId;
      }

      id = R.id.ivSipCallHd;
      ImageView ivSipCallHd = ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallHd == null) {
        break missingId;
      }

      id = R.id.ivSipCallLiveTranscript;
      ImageView ivSipCallLiveTranscript = ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallLiveTranscript == null) {
        break missingId;
      }

      id = R.id.ivSipCallNoEmergency;
      ImageView ivSipCallNoEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallNoEmergency == null) {
        break missingId;
      }

      id = R.id.ivSipCallP2p;
      ImageView ivSipCallP2p = ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallP2p == null) {
        break missingId;
      }

      id = R.id.ivSipCallQuality;
      ImageView ivSipCallQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallQuality == null) {
        break missingId;
      }

      id = R.id.ivSummary;
      ImageView ivSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivSummary == null) {
        break missingId;
      }

      // The root is cast after every lookup has passed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new SipCallIndicatorStatusBinding((LinearLayout) rootView, ivBillableHours,
          ivSipCallEncrypt, ivSipCallHd, ivSipCallLiveTranscript, ivSipCallNoEmergency, ivSipCallP2p,
          ivSipCallQuality, ivSummary);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
