/*
 * Shows call history entries in a list and keeps them in a single list that the adapter reads
 * directly. onCreateView binds a fresh adapter over that list, and onResume reloads the list
 * wholesale through refreshCallHistory. updateCallHistory patches one entry at a time. Both change
 * the list first and then notify the adapter, so the screen only catches up after that notify. The
 * listener hooks bracket the view's life: register after the view exists, unregister before it is
 * torn down.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.CallHistory;
import com.belrozo.videobox.sip.server.CmmPSIServiceHelper;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.IPSICallLogService;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.R;

/**
 * The phone tab of a connected phone system: its call history, kept up to date by the call-log
 * listener the phone system's fragment registers while the view stands.
 */
public class BasePhoneCallFragment extends ZMFragment {

    /**
     * ArrayAdapter keeps a reference to the list it is given, so clearing or adding here changes
     * what the rows show; final keeps that reference valid across views.
     */
    @NonNull
    private final List<CallHistory> mCallHistories = new ArrayList<>();
    /**
     * Null until onCreateView runs; refreshCallHistory and updateCallHistory check it, so they can
     * fill the list before any view exists.
     */
    @Nullable
    private ArrayAdapter<CallHistory> mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_sip_call, container, false);
        ListView listView = view.findViewById(R.id.listviewAllCalls);
        // A new adapter on each view creation, but over the same list, so entries loaded earlier
        // show again at once.
        mAdapter = new CallHistoryAdapter(inflater.getContext(), mCallHistories);
        // Without the list view the adapter is still kept and fed, only nothing displays it.
        if (listView != null) {
            listView.setAdapter(mAdapter);
            View emptyView = view.findViewById(R.id.txtEmptyView);
            if (emptyView != null) {
                // The empty view appears whenever the adapter holds zero entries, as after a
                // refresh while phone calls are off.
                listView.setEmptyView(emptyView);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only once the view exists; onDestroyView undoes it.
        registerCallLogListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the whole history, so changes made while the fragment was hidden
        // appear.
        refreshCallHistory();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no call-log update arrives for a view being torn down.
        unregisterCallLogListener();
        super.onDestroyView();
    }

    /** Starts listening for call-log changes; paired with unregisterCallLogListener. */
    public void registerCallLogListener() {
    }

    public void unregisterCallLogListener() {
    }

    public boolean isPhoneCallEnabled() {
        // refreshCallHistory leaves the list empty when this is false.
        return CmmSIPCallManager.getInstance().isSipCallEnabled();
    }

    /** Reloads the whole call history from the call-log service (empty while phone calls are off). */
    public void refreshCallHistory() {
        // Cleared first: with calls off, no service or no history, the result is an empty list,
        // never stale entries.
        mCallHistories.clear();
        if (isPhoneCallEnabled()) {
            IPSICallLogService service = CmmPSIServiceHelper.getInstance().getCallLogService();
            // A missing service is treated like an empty history.
            PhoneProtos.CallHistoryList list = service == null ? null : service.loadCallHistory();
            if (list != null) {
                for (PhoneProtos.CallHistoryProto proto : list.getCallhistorysList()) {
                    // Entries whose conversion yields null are dropped; the rest keep the proto
                    // list's order.
                    CallHistory callHistory = CallHistory.fromProto(proto);
                    if (callHistory != null) {
                        mCallHistories.add(callHistory);
                    }
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Puts one changed entry in place of the entry with its id, or on top when it is new. */
    public void updateCallHistory(@Nullable CallHistory callHistory) {
        if (callHistory == null) {
            return;
        }
        // -1 means no entry with this id yet.
        int index = -1;
        for (int i = 0; i < mCallHistories.size(); i++) {
            // Matches by id, first match wins; ids [a, b] and an update with id b replace index 1,
            // while id c is inserted on top, giving [c, a, b].
            if (StringUtils.isSameString(mCallHistories.get(i).getId(), callHistory.getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mCallHistories.set(index, callHistory);
        } else {
            mCallHistories.add(0, callHistory);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * requireContext throws when the fragment is not attached; the result is PackageManager's
     * granted or denied code.
     */
    public int checkSelfPermission(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission);
    }

    /**
     * Rows use the platform's single TextView layout; getView overwrites the text the base adapter
     * puts there.
     */
    private static class CallHistoryAdapter extends ArrayAdapter<CallHistory> {

        CallHistoryAdapter(@NonNull Context context, @NonNull List<CallHistory> items) {
            super(context, android.R.layout.simple_list_item_1, items);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            CallHistory item = getItem(position);
            if (item != null && view instanceof TextView) {
                // An empty or null display name falls back to the entry's number.
                String name = item.getZoomDisplayName();
                ((TextView) view).setText(StringUtils.isEmptyOrNull(name) ? item.getNumber() : name);
            }
            return view;
        }
    }
}
