/*
 * Shows a list of SMS conversations and sends each tap to PBXSMSActivity. onResume calls
 * refreshSessions, which refills mSessions from CmmSIPMessageManager and redraws the inner
 * SessionAdapter; that adapter reads the same list by position. getSessionTitle builds each row's
 * text from the session's contacts. A row tap and the new-chat button both end in openSession,
 * which opens an existing conversation or starts a new one depending on whether it gets an id.
 */
package com.belrozo.videobox.view.sip.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.PBXSMSActivity;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.CmmSIPMessageManager;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.databinding.PbxSmsBinding;

/**
 * The user's SMS conversations (layout zm_fragment_pbx_sms): one row per conversation naming its
 * contacts; a row opens the conversation, and the new-chat button a new one. Reloaded each time the
 * screen comes back.
 */
public class PhonePBXSMSSessionsFragment extends ZMFragment {

    /**
     * Written only by refreshSessions and read by SessionAdapter by position; the field is final,
     * so both always use the same list object.
     */
    @NonNull
    private final List<PhoneProtos.PBXMessageSession> mSessions = new ArrayList<>();
    /**
     * Set only between onCreateView and onDestroyView; refreshSessions is public and may run when
     * there is no view, so it checks this for null.
     */
    @Nullable
    private PbxSmsBinding mBinding;
    /**
     * Created with the fragment, so it outlives any one view; onCreateView attaches it to each
     * newly inflated list.
     */
    @NonNull
    private final SessionAdapter mAdapter = new SessionAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = PbxSmsBinding.inflate(inflater, container, false);
        mBinding.rvSessionList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mBinding.rvSessionList.setAdapter(mAdapter);
        // A null id tells openSession to start a new conversation rather than open an existing
        // one.
        mBinding.ivNewChat.setOnClickListener(v -> openSession(null));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment itself stays
        // alive.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the binding exists here and the empty view is
        // updated together with the list.
        refreshSessions();
    }

    /** Reloads the conversations from the engine; the empty view shows when there are none. */
    public void refreshSessions() {
        // Cleared and refilled in place, because the adapter holds this same list and not a copy
        // of its own.
        mSessions.clear();
        mSessions.addAll(CmmSIPMessageManager.getInstance().getSessionList());
        // The list was replaced as a whole with no per-item diff, so the whole data set is
        // reported as changed.
        mAdapter.notifyDataSetChanged();
        if (mBinding != null) {
            mBinding.layoutEmpty.setVisibility(mSessions.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens the conversation with this id, or a new one when there is none. */
    private void openSession(@Nullable String sessionId) {
        // Both PBXSMSActivity calls take a ZMActivity; when the fragment is detached (null
        // activity) or hosted by any other activity, nothing happens.
        if (!(getActivity() instanceof ZMActivity)) {
            return;
        }
        // Only the session id is filled in; every other argument is null or false.
        PBXSessionParams params = new PBXSessionParams(sessionId, null, null, false, null, null, false, false,
                null, false, null, null);
        if (sessionId == null) {
            PBXSMSActivity.showAsNewSession((ZMActivity) getActivity(), params);
        } else {
            PBXSMSActivity.showAsSession((ZMActivity) getActivity(), params);
        }
    }

    /** The conversation's contacts by name, else by number. */
    @NonNull
    private static String getSessionTitle(@NonNull PhoneProtos.PBXMessageSession session) {
        StringBuilder title = new StringBuilder();
        for (PhoneProtos.PBXMessageContact contact : session.getContactsList()) {
            // The display name is used first, and the phone number when the name is empty. A
            // contact with neither is skipped. For example, contacts ("Desk", any number) and ("",
            // "555") give "Desk, 555", and a session with no contacts gives "".
            String name = StringUtils.isEmptyOrNull(contact.getDisplayName()) ? contact.getPhoneNumber() : contact.getDisplayName();
            if (StringUtils.isEmptyOrNull(name)) {
                continue;
            }
            // The separator goes only between names, so a skipped contact leaves no stray comma.
            if (title.length() > 0) {
                title.append(", ");
            }
            title.append(name);
        }
        return title.toString();
    }

    private class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // This is the platform's single-TextView row layout; onBindViewHolder relies on it
            // when it casts itemView to TextView.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // create one.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PhoneProtos.PBXMessageSession session = mSessions.get(position);
            ((TextView) holder.itemView).setText(getSessionTitle(session));
            // The listener is set again on each bind, so a recycled row opens the session it now
            // shows and not the one it showed before.
            holder.itemView.setOnClickListener(v -> openSession(session.getId()));
        }

        @Override
        public int getItemCount() {
            return mSessions.size();
        }
    }
}
