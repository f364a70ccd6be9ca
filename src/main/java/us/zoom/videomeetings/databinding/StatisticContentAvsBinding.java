/*
 * Wraps statistic_content_avs_layout, a LinearLayout of ten TextViews that pair send and receive
 * values for frame rate, jitter, latency, packet loss and resolution. inflate builds the tree and
 * hands it to bind. bind resolves each id in a fixed order, receive before send within each
 * metric, and returns a binding only when all ten views are present. The binding holds only view
 * references and no metric values.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class StatisticContentAvsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each metric has a Receive view and a Send view; the field names drop the underscores of the
   * layout ids, so R.id.frame_per_second_receive becomes framePerSecondReceive.
   */
  @NonNull
  public final TextView framePerSecondReceive;

  @NonNull
  public final TextView framePerSecondSend;

  @NonNull
  public final TextView jitterReceive;

  @NonNull
  public final TextView jitterSend;

  @NonNull
  public final TextView latencyReceive;

  @NonNull
  public final TextView latencySend;

  @NonNull
  public final TextView packetLossReceive;

  @NonNull
  public final TextView packetLossSend;

  @NonNull
  public final TextView resolutionReceive;

  @NonNull
  public final TextView resolutionSend;

  /**
   * Private, so bind is the only caller; it passes views already checked for null, in the same
   * order as the fields.
   */
  private StatisticContentAvsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView framePerSecondReceive, @NonNull TextView framePerSecondSend,
      @NonNull TextView jitterReceive, @NonNull TextView jitterSend,
      @NonNull TextView latencyReceive, @NonNull TextView latencySend,
      @NonNull TextView packetLossReceive, @NonNull TextView packetLossSend,
      @NonNull TextView resolutionReceive, @NonNull TextView resolutionSend) {
    this.rootView = rootView;
    this.framePerSecondReceive = framePerSecondReceive;
    this.framePerSecondSend = framePerSecondSend;
    this.jitterReceive = jitterReceive;
    this.jitterSend = jitterSend;
    this.latencyReceive = latencyReceive;
    this.latencySend = latencySend;
    this.packetLossReceive = packetLossReceive;
    this.packetLossSend = packetLossSend;
    this.resolutionReceive = resolutionReceive;
    this.resolutionSend = resolutionSend;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticContentAvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticContentAvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the LinearLayout itself; attachment is done
    // afterwards by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.statistic_content_avs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticContentAvsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order listed, so when several views are absent the exception names the
    // earliest; for example, if both jitter_send and latency_receive are missing, jitter_send is
    // reported.
    missingId: {
      id = R.id.frame_per_second_receive;
      TextView framePerSecondReceive = ViewBindings.findChildViewById(rootView, id);
      if (framePerSecondReceive == null) {
        break missingId;
      }

      id = R.id.frame_per_second_send;
      TextView framePerSecondSend = ViewBindings.findChildViewById(rootView, id);
      if (framePerSecondSend == null) {
        break missingId;
      }

      id = R.id.jitter_receive;
      TextView jitterReceive = ViewBindings.findChildViewById(rootView, id);
      if (jitterReceive == null) {
        break missingId;
      }

      id = R.id.jitter_send;
      TextView jitterSend = ViewBindings.findChildViewById(rootView, id);
      if (jitterSend == null) {
        break missingId;
      }

      id = R.id.latency_receive;
      TextView latencyReceive = ViewBindings.findChildViewById(rootView, id);
      if (latencyReceive == null) {
        break missingId;
      }

      id = R.id.latency_send;
      TextView latencySend = ViewBindings.findChildViewById(rootView, id);
      if (latencySend == null) {
        break missingId;
      }

      id = R.id.packet_loss_receive;
      TextView packetLossReceive = ViewBindings.findChildViewById(rootView, id);
      if (packetLossReceive == null) {
        break missingId;
      }

      id = R.id.packet_loss_send;
      TextView packetLossSend = ViewBindings.findChildViewById(rootView, id);
      if (packetLossSend == null) {
        break missingId;
      }

      id = R.id.resolution_receive;
      TextView resolutionReceive = ViewBindings.findChildViewById(rootView, id);
      if (resolutionReceive == null) {
        break missingId;
      }

      id = R.id.resolution_send;
      TextView resolutionSend = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSend == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new StatisticContentAvsBinding((LinearLayout) rootView, framePerSecondReceive,
          framePerSecondSend, jitterReceive, jitterSend, latencyReceive, latencySend,
          packetLossReceive, packetLossSend, resolutionReceive, resolutionSend);
    }
    // The message carries the full resource name of the id left by the failed step, for example
    // the packet_loss_send entry if that view was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
