/*
 * Binds the statistic_content_audio_layout layout, a LinearLayout root with eight TextViews that
 * pair send and receive values for frequency, jitter, latency and packet loss. bind looks up the
 * eight views in a fixed order and builds the binding only when all of them exist. Any absent id
 * ends the search and raises a NullPointerException naming that id. The inflate overloads only
 * create the tree and delegate to bind, so the same checks apply whichever entry point is used.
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

public final class StatisticContentAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The send and receive fields come in pairs, one for each direction of the same metric. bind
     * requires every one of them, so removing either member of a pair from the layout makes
     * binding fail.
     */
    @NonNull
    public final TextView frequencyReceive;

    @NonNull
    public final TextView frequencySend;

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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StatisticContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticContentAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent supplying layout params; attaching happens below only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.statistic_content_audio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticContentAudioBinding bind(@NonNull View rootView) {
        // After a break, this still holds the id of the view that was not found.
        int id;
        // The search order is frequency, jitter, latency, packet loss, with receive before send in
        // each pair. A layout missing both jitter views reports only jitter_receive, because the
        // break happens at the first one.
        missingId: {
            id = R.id.frequency_receive;
            TextView frequencyReceive = ViewBindings.findChildViewById(rootView, id);
            if (frequencyReceive == null) {
                break missingId;
            }

            id = R.id.frequency_send;
            TextView frequencySend = ViewBindings.findChildViewById(rootView, id);
            if (frequencySend == null) {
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

            // Reached only if all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new StatisticContentAudioBinding((LinearLayout) rootView, frequencyReceive,
                    frequencySend, jitterReceive, jitterSend, latencyReceive, latencySend,
                    packetLossReceive, packetLossSend);
        }
        // Converts the numeric id into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private StatisticContentAudioBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView frequencyReceive, @NonNull TextView frequencySend,
            @NonNull TextView jitterReceive, @NonNull TextView jitterSend,
            @NonNull TextView latencyReceive, @NonNull TextView latencySend,
            @NonNull TextView packetLossReceive, @NonNull TextView packetLossSend) {
        this.rootLayout = rootLayout;
        this.frequencyReceive = frequencyReceive;
        this.frequencySend = frequencySend;
        this.jitterReceive = jitterReceive;
        this.jitterSend = jitterSend;
        this.latencyReceive = latencyReceive;
        this.latencySend = latencySend;
        this.packetLossReceive = packetLossReceive;
        this.packetLossSend = packetLossSend;
    }
}
