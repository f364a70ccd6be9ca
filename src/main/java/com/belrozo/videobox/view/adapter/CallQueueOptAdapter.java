/*
 * Lists call queues as rows, each with a name, a checkbox for whether the queue is enabled, and an
 * opt-out reason that is visible only while the box is unchecked. setCallQueues replaces the whole
 * list and refreshes it. updateCallQueues swaps in newer configs for queues already present,
 * matched by user call queue id. Tapping a row flips its checkbox and reports the queue id and the
 * new state to the registered OnOptClickListener. setOptEnabled sets the enabled state of every
 * row's option area.
 */
package com.belrozo.videobox.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfig;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public class CallQueueOptAdapter extends RecyclerView.Adapter<CallQueueOptAdapter.CallQueueViewHolder> {

  @NonNull
  private List<CmmPBXCallQueueConfig> callQueues = new ArrayList<>();

  private OnOptClickListener optClickListener;

  /**
   * Changed through setOptEnabled, which rebinds all rows so each option view picks up the new
   * value.
   */
  boolean enabled = true;

  public void clear() {
    // Does not notify the adapter, so the rows on screen stay until the next refresh.
    callQueues.clear();
  }

  public void updateCallQueues(@Nullable List<CmmPBXCallQueueConfig> renewedCallQueues) {
    // Only entries whose id is already in the list are replaced; renewed configs with unknown ids
    // are dropped, so the size never changes. For example, existing ids A and B with renewed B'
    // and C give A and B'. No refresh is requested here.
    if (renewedCallQueues != null && !renewedCallQueues.isEmpty()) {
      for (CmmPBXCallQueueConfig renewedCallQueue : renewedCallQueues) {
        for (int i = 0; i < callQueues.size(); i++) {
          if (renewedCallQueue.getUserCallQueueId().equals(callQueues.get(i).getUserCallQueueId())) {
            callQueues.set(i, renewedCallQueue);
          }
        }
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull CallQueueViewHolder holder, int position) {
    if (callQueues.isEmpty()) {
      return;
    }
    holder.nameView.setText(callQueues.get(position).getCallQueueName());
    holder.checkBox.setChecked(callQueues.get(position).getEnable());
    holder.optionView.setEnabled(enabled);
    holder.reasonView.setText(callQueues.get(position).getOutCallQueueCode());
    // The reason is shown only while the queue is unchecked.
    holder.reasonView.setVisibility(holder.checkBox.isChecked() ? View.GONE : View.VISIBLE);
    holder.optionView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The checkbox's own enabled state gates the toggle. The view is updated before the
        // listener is told, and the stored config in callQueues is not changed here.
        if (holder.checkBox.isEnabled()) {
          holder.checkBox.setChecked(!holder.checkBox.isChecked());
          holder.reasonView.setVisibility(holder.checkBox.isChecked() ? View.GONE : View.VISIBLE);
          optClickListener.onOptChanged(callQueues.get(position).getUserCallQueueId(), holder.checkBox.isChecked());
        }
      }
    });
  }

  @NonNull
  @Override
  public CallQueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new CallQueueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_call_queue_opt, parent, false));
  }

  public void setOptEnabled(boolean enabled) {
    this.enabled = enabled;
    notifyDataSetChanged();
  }

  public void setCallQueues(@Nullable List<CmmPBXCallQueueConfig> callQueues) {
    // Copies the entries into the adapter's own list, so later changes to the caller's list don't
    // affect the rows; null or empty input clears them.
    this.callQueues.clear();
    if (callQueues != null && !callQueues.isEmpty()) {
      this.callQueues.addAll(callQueues);
    }
    notifyDataSetChanged();
  }

  @Nullable
  public CmmPBXCallQueueConfig findCallQueue(@NonNull String id) {
    if (callQueues.isEmpty()) {
      return null;
    }
    for (int i = 0; i < callQueues.size(); i++) {
      // Returns the first queue with an equal user call queue id, or null.
      if (id.equals(callQueues.get(i).getUserCallQueueId())) {
        return callQueues.get(i);
      }
    }
    return null;
  }

  @Override
  public int getItemCount() {
    return callQueues.size();
  }

  public static class CallQueueViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ZMCheckedTextView checkBox;
    public View optionView;
    public TextView reasonView;

    public CallQueueViewHolder(@NonNull View root) {
      super(root);
      nameView = root.findViewById(R.id.callQueueName);
      checkBox = root.findViewById(R.id.chkReceiveCallsFromSpecificCallQueue);
      optionView = root.findViewById(R.id.optionView);
      reasonView = root.findViewById(R.id.optOutReason);
    }
  }

  public interface OnOptClickListener {
    void onOptChanged(String id, boolean enable);
  }

  public void setOnOptClickListener(OnOptClickListener listener) {
    this.optClickListener = listener;
  }
}
