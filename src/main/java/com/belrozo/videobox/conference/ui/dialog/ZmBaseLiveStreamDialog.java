/*
 * Shows a sheet that lists live-stream entries, with a stop button on each row. onCreateDialog
 * inflates the sheet, binds its RecyclerView to the single adapter field and calls refresh once.
 * refresh takes the list from getLiveStreamItems, which subclasses may override, and either copies
 * it into the adapter or dismisses the dialog. Each row looks up the user's screen name by id, and
 * pressing its stop button revokes that user's privilege and calls refresh again.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.List;

import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLiveStreamHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.sdk.RawLiveStreamInfo;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.LivestreamBottomSheetBinding;
import us.zoom.videomeetings.databinding.LivestreamBottomSheetItemBinding;

/**
 * The sheet listing the meeting's users who are live streaming: who streams, and for the host a
 * button that takes the user's live stream privilege away. It closes once nobody streams.
 */
public abstract class ZmBaseLiveStreamDialog extends BaseDialogFragment {

    /**
     * There is one adapter per fragment, so refresh can update it whenever the rows need
     * reloading.
     */
    @NonNull
    private final LiveStreamAdapter adapter = new LiveStreamAdapter();

    @NonNull
    public abstract String getDialogTag();

    /** The users streaming now, as the engine reports them; null or empty when nobody streams. */
    @Nullable
    public List<RawLiveStreamInfo> getLiveStreamItems() {
        return ZoomMeetingSDKLiveStreamHelper.getInstance().getRawLivingInfoList();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base class's dialog is reused, and only its content view is replaced by the sheet
        // layout.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        LivestreamBottomSheetBinding binding = LivestreamBottomSheetBinding.inflate(LayoutInflater.from(requireContext()));
        binding.contentList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.contentList.setAdapter(adapter);
        dialog.setContentView(binding.getRoot());
        // The list is filled before the dialog is first shown.
        refresh();
        return dialog;
    }

    /** Reloads the streaming users; dismisses the sheet when nobody streams any more. */
    public void refresh() {
        List<RawLiveStreamInfo> items = getLiveStreamItems();
        if (items == null || items.isEmpty()) {
            // Dismissing needs the fragment to be attached and showing a built dialog; otherwise
            // the early return leaves the adapter holding its old rows.
            if (getShowsDialog() && getDialog() != null && isAdded()) {
                // The allowing-state-loss variant lets an empty list close the sheet even after
                // the host's state was saved.
                dismissAllowingStateLoss();
            }
            return;
        }
        // The adapter copies the list, so the engine's list is not kept.
        adapter.setItems(items);
    }

    private void onStopClicked(@NonNull RawLiveStreamInfo info) {
        // Passing false removes the privilege from that user id; the refresh after it closes the
        // sheet once the last streamer is gone.
        ZoomMeetingSDKLiveStreamHelper.getInstance().setRawLiveStreamPrivilege(info.getUserId(), false);
        refresh();
    }

    private class LiveStreamAdapter extends RecyclerView.Adapter<LiveStreamViewHolder> {
        @NonNull
        private final List<RawLiveStreamInfo> items = new ArrayList<>();

        void setItems(@NonNull List<RawLiveStreamInfo> newItems) {
            // The items are cleared and then copied, and every row is redrawn, because the old and
            // new lists are not compared.
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public LiveStreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The RecyclerView attaches the row view itself, so the row is not attached to the
            // parent here.
            return new LiveStreamViewHolder(LivestreamBottomSheetItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LiveStreamViewHolder holder, int position) {
            RawLiveStreamInfo info = items.get(position);
            // A user who is no longer found (null) is shown with an empty name instead of failing.
            CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(info.getUserId());
            holder.binding.livestreamUser.setText(user != null ? user.getScreenName() : "");
            holder.binding.livestreamOn.setText(R.string.zm_livestream_privilege_bottom_sheet_item_live_on_url_426839);
            // The permission is checked at each bind, so a row shows the current state only after
            // it is bound again.
            boolean canStop = MeetingStateHelper.canManageRawLiveStreamPrivilege();
            holder.binding.stopLivestreamButton.setVisibility(canStop ? View.VISIBLE : View.GONE);
            // The listener is cleared when the button is hidden, so a recycled holder keeps no
            // earlier row's callback.
            holder.binding.stopLivestreamButton.setOnClickListener(canStop ? v -> onStopClicked(info) : null);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    private static class LiveStreamViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final LivestreamBottomSheetItemBinding binding;

        LiveStreamViewHolder(@NonNull LivestreamBottomSheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
