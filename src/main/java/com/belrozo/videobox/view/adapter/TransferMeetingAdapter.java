/*
 * Lists meetings that can be switched to this device, one row per entry. Each row has a fixed
 * transfer icon, the meeting topic, a description formatted with the device's default name, and a
 * button whose taps call onSwitchClick. setItems copies the given entries into a list the adapter
 * keeps and then redraws every row. onBindViewHolder casts to the adapter's own holder type, whose
 * bind reads that list by position. The switch callback takes no arguments.
 */
package com.belrozo.videobox.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.VideoBoxApplication;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.videomeetings.R;

/**
 * Declared with the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and casts
 * it.
 */
public final class TransferMeetingAdapter extends RecyclerView.Adapter {

    public interface OnSwitchClickListener {
        void onSwitchClick();
    }

    @NonNull
    private static final String TAG = "ZmOnZoomMeetingAdapter";

    @NonNull
    private final OnSwitchClickListener listener;

    @Nullable
    private List<LobbyModels.LobbyInfo> items;

    public TransferMeetingAdapter(@NonNull OnSwitchClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TransferMeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransferMeetingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.zm_transfer_meeting_item, parent, false
        ));
    }

    /**
     * Binds a holder directly, doing the same work as onBindViewHolder without the cast.
     */
    public void bindViewHolder(@NonNull TransferMeetingViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TransferMeetingViewHolder.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TransferMeetingViewHolder) holder).bind(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode when the list has entries; a null or empty list falls
        // back to the base id.
        return items == null || items.size() == 0 ?
                super.getItemId(position) : items.get(position).hashCode();
    }

    /**
     * The adapter keeps one list across calls: the first call creates it, later calls clear it,
     * and the new entries are copied in. A null argument therefore just leaves zero rows.
     */
    public void setItems(@Nullable List<LobbyModels.LobbyInfo> items) {
        if(this.items != null){
            this.items.clear();
        }else {
            this.items = new ArrayList<>();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        LogHelper.e(TAG, "setLobbyParamItem => update inprogress event");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class TransferMeetingViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private final ImageView inProgressIcon;

        @Nullable
        private final TextView descriptionText;

        @Nullable
        private final TextView topicText;

        @Nullable
        private final Button switchButton;

        public TransferMeetingViewHolder(@NonNull View itemView) {
            super(itemView);
            inProgressIcon = itemView.findViewById(R.id.imgInProgress);
            descriptionText = itemView.findViewById(R.id.txtTransferDescription);
            topicText = itemView.findViewById(R.id.txtMeetingTopic);
            switchButton = itemView.findViewById(R.id.btnTransferSwitch);
        }

        public void bind(int position) {
            // A null or empty list leaves the row as it was.
            if (items == null || items.size() == 0) {
                return;
            }
            LobbyModels.LobbyInfo info = items.get(position);
            if (inProgressIcon != null) {
                inProgressIcon.setImageResource(R.drawable.ic_transfer_mobile_meeting);
                int descriptionId;
                // Phones get the mobile label and tablets get the desktop-device description as
                // the icon's content description, both read through the application instance.
                if(!ZmDeviceUtils.isTabletNew()){
                    descriptionId = R.string.zm_phone_number_label_mobile_292862;
                } else {
                    descriptionId = R.string.zm_transfer_meeting_description_desktop_device_273688;
                }
                String description = VideoBoxApplication.getNonNullInstance().getString(descriptionId);
                inProgressIcon.setContentDescription(StringUtils.safeString(description));
            }
            if (topicText != null) {
                topicText.setText(StringUtils.safeString(info.getTopic()));
            }

            if (descriptionText != null) {
                // The description string takes the device's default name as its format argument.
                descriptionText.setText(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_transfer_meeting_description_273688, ZmDeviceUtils.getDeviceDefaultNameV2_1()));
            }

            if (switchButton != null) {
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setText(R.string.zm_in_progress_lobby_btn_text_432121);
                // A new click listener replaces the old one on each bind. It calls onSwitchClick
                // with no position, so every row's button triggers the same callback.
                switchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSwitchClick();
                    }
                });
            }
        }
    }
}
