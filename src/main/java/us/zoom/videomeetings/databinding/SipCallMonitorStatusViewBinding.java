/*
 * Binds the zm_sip_call_monitor_status_view layout, whose root is a SipCallMonitorStatusView,
 * exposing that root and its one required status text. bind needs the root to be that custom view
 * type and the text view to be present below it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.SipCallMonitorStatusView;

import us.zoom.videomeetings.R;

public final class SipCallMonitorStatusViewBinding implements ViewBinding {
  @NonNull
  private final SipCallMonitorStatusView rootView;

  /**
   * The root view under a second name, set from the same cast in bind.
   */
  @NonNull
  public final SipCallMonitorStatusView rootContainer;

  @NonNull
  public final TextView tvMonitorStatus;

  private SipCallMonitorStatusViewBinding(@NonNull SipCallMonitorStatusView rootView,
      @NonNull SipCallMonitorStatusView rootContainer, @NonNull TextView tvMonitorStatus) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tvMonitorStatus = tvMonitorStatus;
  }

  @Override
  @NonNull
  public SipCallMonitorStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static SipCallMonitorStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipCallMonitorStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_call_monitor_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipCallMonitorStatusViewBinding bind(@NonNull View rootView) {
    // Assigned before the only break, so it holds R.id.tvMonitorStatus whenever the error path
    // below runs.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before the text
      // lookup.
      SipCallMonitorStatusView rootContainer = (SipCallMonitorStatusView) rootView;

      id = R.id.tvMonitorStatus;
      TextView tvMonitorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorStatus == null) {
        break missingId;
      }

      // getRoot and rootContainer both return this same SipCallMonitorStatusView.
      return new SipCallMonitorStatusViewBinding((SipCallMonitorStatusView) rootView,
          rootContainer, tvMonitorStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
