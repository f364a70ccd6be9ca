/*
 * Binding for a layout whose only bound view is its root, a SipCallIndicatorStatusView. bind
 * checks rootView for null, casts it, and stores the same object as both the private root and the
 * public indicatorView field, so there is no child lookup that could fail.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.view.sip.SipCallIndicatorStatusView;

import us.zoom.videomeetings.R;

public final class SipCallIndicatorStatusStubBinding implements ViewBinding {
  @NonNull
  private final SipCallIndicatorStatusView rootView;

  @NonNull
  public final SipCallIndicatorStatusView indicatorView;

  private SipCallIndicatorStatusStubBinding(@NonNull SipCallIndicatorStatusView rootView,
      @NonNull SipCallIndicatorStatusView indicatorView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public SipCallIndicatorStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static SipCallIndicatorStatusStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipCallIndicatorStatusStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipCallIndicatorStatusStubBinding bind(@NonNull View rootView) {
    // Rejects null up front, with the parameter name as the message. Otherwise the cast below
    // would accept null and the holder would carry null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SipCallIndicatorStatusView indicatorView = (SipCallIndicatorStatusView) rootView;

    return new SipCallIndicatorStatusStubBinding(indicatorView, indicatorView);
  }
}
