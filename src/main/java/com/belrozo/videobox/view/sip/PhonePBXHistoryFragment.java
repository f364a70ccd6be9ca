/*
 * Lists the calls of the history manager's current filter, one row per call showing the peer's
 * name or number. onCreateView binds an adapter over the fragment's list. Each onResume calls
 * refreshCallHistory, which refills that same list from the filter's call-log view and then
 * notifies the adapter.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.history.CallEntity;
import com.belrozo.videobox.sip.server.history.CallHistoryItem;
import com.belrozo.videobox.sip.server.history.CmmCallLogView;
import com.belrozo.videobox.sip.server.history.CmmPBXCallHistoryNewManager;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.databinding.PbxHistoryBinding;

/**
 * The phone system's call history (layout zm_fragment_pbx_history): the calls of the history's current
 * filter, newest as the engine orders them, reloaded each time the screen comes back.
 */
public class PhonePBXHistoryFragment extends ZMFragment {

    /**
     * The adapter holds this same list instance, so refilling it here is what changes the rows.
     */
    @NonNull
    private final List<CallHistoryItem> mCallHistories = new ArrayList<>();
    /**
     * Null before onCreateView; refreshCallHistory checks it so it can run without a view.
     */
    @Nullable
    private ArrayAdapter<CallHistoryItem> mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        PbxHistoryBinding binding = PbxHistoryBinding.inflate(inflater, container, false);
        // New adapter per view, same list, so earlier entries show immediately.
        mAdapter = new CallHistoryAdapter(inflater.getContext(), mCallHistories);
        binding.listviewAllCalls.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCallHistory();
    }

    /** Reloads the calls of the current filter from the engine's call log. */
    public void refreshCallHistory() {
        // Cleared first, so a missing log view yields an empty list rather than stale calls.
        mCallHistories.clear();
        CmmPBXCallHistoryNewManager manager = CmmPBXCallHistoryNewManager.getInstance();
        // The filter is read on every refresh, so a changed filter shows at the next resume.
        CmmCallLogView logView = manager.getCallLogView(manager.getCallLogFilter());
        if (logView != null) {
            // Calls keep the order the log view returns.
            mCallHistories.addAll(logView.getAllCallLogs());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private static class CallHistoryAdapter extends ArrayAdapter<CallHistoryItem> {

        CallHistoryAdapter(@NonNull Context context, @NonNull List<CallHistoryItem> items) {
            super(context, android.R.layout.simple_list_item_1, items);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            CallHistoryItem item = getItem(position);
            if (item != null && view instanceof TextView) {
                // The peer is the caller for inbound calls and the callee otherwise; an empty or
                // null peer name falls back to the formatted number.
                CallEntity peer = item.isInbound() ? item.getFrom() : item.getTo();
                String name = peer.getName();
                ((TextView) view).setText(StringUtils.isEmptyOrNull(name) ? item.getFormattedNumber() : name);
            }
            return view;
        }
    }
}
