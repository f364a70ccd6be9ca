/*
 * Lists meetings that can be moved to or from other devices, optionally headed by a paired holder
 * row. updateTransferMeetings rebuilds meetingItems from the transfer-meeting proto. It skips the
 * active meeting, and when paired it also skips meetings on the paired room device, then redraws
 * the list. bind sets the device icon, topic and description for each row and shows up to three
 * action buttons, depending on what the holder allows. Each button click first asks
 * shouldBlockClick, then passes holder.clone() to the TransferActionListener and records a join
 * scenario location.
 */
package com.belrozo.videobox.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.MeetingAuthLauncher;
import com.belrozo.videobox.sip.enums.ModalSheet;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZMServiceHubHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.PairedZRConfHolder;
import com.belrozo.videobox.zr.model.ZRMeetingActionDialog;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class TransferMeetingAdapter2 extends RecyclerView.Adapter<TransferMeetingAdapter2.TransferMeetingViewHolder> {
    /**
     * Holder
     */
    public class TransferMeetingViewHolder extends RecyclerView.ViewHolder {
        ImageView inProgressIcon;
        TextView topicView;

        TextView descriptionView;

        Button switchButton;
        Button switchToMyDeviceButton;

        Button connectCompanionButton;

        public TransferMeetingViewHolder(@NonNull View itemView) {
            super(itemView);

            inProgressIcon = itemView.findViewById(R.id.imgInProgress);
            descriptionView = itemView.findViewById(R.id.txtTransferDescription);
            topicView = itemView.findViewById(R.id.txtMeetingTopic);
            switchButton = itemView.findViewById(R.id.btnTransferSwitch);
            switchToMyDeviceButton = itemView.findViewById(R.id.btnTransferSwitchToMyDevice);
            connectCompanionButton = itemView.findViewById(R.id.btnConnectCompanionMode);
        }

        public void bind(int position) {
            // Before the first update the list is null. In that case, or when it is empty, bind
            // returns without touching the views.
            if (meetingItems == null || meetingItems.size() == 0) {
                return;
            }

            PairedZRConfHolder holder = meetingItems.get(position);
            // Resource type 1 gets the desktop icon and label. Any type other than 0, 1 or 5 gets
            // the mobile icon and label.
            int resourceType = holder.getResourceType();
            // resource types 5 and 0 show no device icon
            if (resourceType == 5
                    || resourceType == 0) {
                inProgressIcon.setVisibility(View.GONE);
            } else {
                inProgressIcon.setVisibility(View.VISIBLE);
                boolean isDesktopDevice = resourceType == 1;
                inProgressIcon.setImageResource(
                        isDesktopDevice ? R.drawable.ic_transfer_desktop_meeting : R.drawable.ic_transfer_mobile_meeting);
                String d = "";
                if (isDesktopDevice) {
                    d = VideoBoxApplication.getNonNullInstance()
                            .getString(R.string.zm_transfer_meeting_description_desktop_device_273688);
                } else {
                    d = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_phone_number_label_mobile_292862);
                }
                // The icon's content description is set to the same desktop or mobile label for
                // accessibility.
                inProgressIcon.setContentDescription(StringUtils.safeString(d));
            }
            String title = holder.getMeetingTopic();

            topicView.setText(title);
            // Holders of type ZRMeetingActionDialog use the paired-room description and all others
            // use the transfer description. Both take the device name as the format argument.
            descriptionView.setText(VideoBoxApplication.getNonNullInstance().getString(
                    holder instanceof ZRMeetingActionDialog ?
                            R.string.zm_on_paired_room_description_716799
                            : R.string.zm_transfer_meeting_description_273688,
                    holder.getDeviceName()));

            // Read once per bind. A change in alter-host state shows on the buttons only after the
            // row is bound again.
            boolean isAlterHost = AlterHostUtils.isAlterHost();
            if (holder.canSwitchToMyDevice()) {
                switchToMyDeviceButton.setVisibility(View.VISIBLE);
                switchToMyDeviceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The block check runs before any other work, so a blocked click neither
                        // calls the listener nor records a scenario location.
                        if (shouldBlockClick(view)) {
                            LogHelper.e(TAG, "onClick_btnTransferSwitchToMyDevice block");
                            return;
                        }
                        // The listener receives the result of clone(), not the bound holder
                        // itself. A null result is logged and the click is dropped.
                        PairedZRConfHolder actionInfo = holder.clone();
                        if (actionInfo == null) {
                            ErrorReporter.logNullPointer("itemClickSwitchToMyDevice actionItem is null");
                            return;
                        }
                        actionListener.onSwitchToMyDeviceClick(actionInfo);

                        // Recorded after the listener call. Both switch buttons record 26, and the
                        // companion button records 27.
                        ZmPTApp.getInstance().getConfApp().setJoinMeetingScenarioLocation(26);
                    }
                });
            } else {
                switchToMyDeviceButton.setVisibility(View.GONE);
            }

            if (holder.canSwitch()) {
                switchButton.setVisibility(View.VISIBLE);

                // For an alter host the switch button stays visible but disabled.
                switchButton.setEnabled(!isAlterHost);
                switchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shouldBlockClick(view)) {
                            LogHelper.e(TAG, "onClick_btnSwitch block");
                            return;
                        }
                        PairedZRConfHolder actionInfo = holder.clone();
                        if (actionInfo == null) {
                            ErrorReporter.logNullPointer("itemClickSwitch actionItem is null");
                            return;
                        }
                        actionListener.onSwitchClick(actionInfo);

                        ZmPTApp.getInstance().getConfApp().setJoinMeetingScenarioLocation(26);
                    }
                });
            } else {
                switchButton.setVisibility(View.GONE);

            }

            if (holder.canConnectCompanionMode()) {
                connectCompanionButton.setVisibility(View.VISIBLE);
                // ZRMeetingActionDialog holders keep the companion button enabled even for an
                // alter host. Other holders disable it for an alter host.
                if (holder instanceof ZRMeetingActionDialog) {
                    connectCompanionButton.setEnabled(true);
                } else {
                    connectCompanionButton.setEnabled(!isAlterHost);
                }
                connectCompanionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shouldBlockClick(view)) {
                            LogHelper.e(TAG, "onClick_btnConnectCompanionMode block");
                            return;
                        }
                        PairedZRConfHolder actionInfo = holder.clone();
                        if (actionInfo == null) {
                            ErrorReporter.logNullPointer("itemClickConnectAsCompanionMode actionItem is null");
                            return;
                        }
                        actionListener.onConnectCompanionClick(actionInfo);

                        ZmPTApp.getInstance().getConfApp().setJoinMeetingScenarioLocation(27);
                    }
                });
            } else {
                connectCompanionButton.setVisibility(View.GONE);

            }
        }
    }

    public interface TransferActionListener {
        void onSwitchClick(@NonNull PairedZRConfHolder action);

        void onSwitchToMyDeviceClick(@NonNull PairedZRConfHolder action);

        void onConnectCompanionClick(@NonNull PairedZRConfHolder action);
    }

    @NonNull
    private static final String TAG = "ZmTransferMeetingAdapter";

    @NonNull
    private TransferActionListener actionListener;

    private final boolean hasStableIds;

    @Nullable
    private List<PairedZRConfHolder> meetingItems;

    public boolean isEmpty() {
        // True only after an update that produced no rows. A list that was never filled (null)
        // reports false.
        return meetingItems != null && meetingItems.isEmpty();
    }


    @NonNull
    @Override
    public TransferMeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransferMeetingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zm_transfer_meeting_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TransferMeetingViewHolder holder, int position) {
        holder.bind(position);
    }

    public void updateTransferMeetings(
            @Nullable MeetingInfoProtos.arrTransferMeeting arrTransferMeeting,
            @Nullable PairedZRConfHolder pairedHolder) {
        // The existing list instance is cleared and reused rather than replaced.
        if (meetingItems != null) {
            meetingItems.clear();
        } else {
            meetingItems = new ArrayList<>();
        }

        if (pairedHolder != null) {
            // When present, the paired holder is always the first row.
            meetingItems.add(pairedHolder);
        }
        if (arrTransferMeeting != null) {
            List<MeetingInfoProtos.TransferMeetingInfo> transferMeetingInfoList = arrTransferMeeting.getTransferMeetingInfoList();
            if (transferMeetingInfoList.size() > 0) {
                MeetingInfoProtos.MeetingInfoProto meetingInfo = ZmPTApp.getInstance().getConfApp().getActiveMeetingItem();
                // Stays 0 when there is no active meeting.
                long org_num = 0;
                if (meetingInfo != null) {
                    org_num = meetingInfo.getMeetingNumber();
                }
                LogHelper.e(TransferMeetingAdapter2.class.getName(), ",active_orgNum==" + org_num);

                // True only when a paired holder was passed and the service hub reports isPZR.
                boolean isPRZ = pairedHolder != null && ZMServiceHubHelper.getInstance().isPZR();
                for (MeetingInfoProtos.TransferMeetingInfo transferMeetingInfo : transferMeetingInfoList) {
                    List<MeetingInfoProtos.transferMeetingItem> transferMeetingItems = transferMeetingInfo.getMeetingListList();
                    if (transferMeetingItems == null) {
                        continue;
                    }
                    boolean isSamePairedZRConfDevice = StringUtils.isSameString(
                            ZMServiceHubHelper.getInstance().getRoomDeviceId(), transferMeetingInfo.getDeviceId());

                    for (MeetingInfoProtos.transferMeetingItem meetingItem : transferMeetingItems) {
                        String orgNum = meetingItem.getMeetingNumber();
                        long orgNum_l = 0;
                        // An empty or unparsable meeting number becomes 0. With no active meeting
                        // org_num is also 0, so an item numbered "abc" matches it and is skipped.
                        try {
                            if (!StringUtils.isEmptyOrNull(orgNum)) {
                                orgNum_l = Long.parseLong(orgNum);
                            }
                        } catch (NumberFormatException e) {
                            orgNum_l = 0;
                        }
                        LogHelper.e(TransferMeetingAdapter2.class.getName(), ",orgNum_l==" + orgNum_l);

                        // same number as the active meeting, do not add this meeting
                        if (orgNum_l == org_num) {
                            continue;
                        }
                        PairedZRConfHolder pairedZRConfHolder = new PairedZRConfHolder();
                        pairedZRConfHolder.setDeviceId(transferMeetingInfo.getDeviceId());
                        pairedZRConfHolder.setDeviceName(transferMeetingInfo.getDeviceName());
                        pairedZRConfHolder.setResourceType(transferMeetingInfo.getResourceType());
                        pairedZRConfHolder.setResource(transferMeetingInfo.getResource());

                        pairedZRConfHolder.setMeetingTopic(meetingItem.getMeetingTopic());
                        // Every row built here has transfer enabled. Companion support is copied
                        // from the proto item.
                        pairedZRConfHolder.getActions().setTransferEnabled(true);
                        pairedZRConfHolder.getActions().setSupportCompanionMode(meetingItem.getSupportCompanionMode());
                        // with a paired room, skip meetings running on that same room device
                        if (!isPRZ || !isSamePairedZRConfDevice) {
                            meetingItems.add(pairedZRConfHolder);
                        }
                    }
                }
            }
        }
        LogHelper.e("setTransferMeeting", "mZmTransferMeetingItem==" + StringUtils.safeString(meetingItems.toString()));

        // Every row is redrawn because the whole list was rebuilt.
        notifyDataSetChanged();
    }

    @Nullable
    public Object getMeetingItem(int position) {
        // getItemCount is 0 for a null list, so every position is rejected before meetingItems is
        // used.
        if (position < 0 || position >= getItemCount() || meetingItems == null) {
            return null;
        }
        return meetingItems.get(position);
    }

    private boolean shouldBlockClick(@NonNull View view) {
        FragmentActivity activity = UiUtils.getFragmentActivity(view);
        // A view with no FragmentActivity never blocks the click.
        if (activity == null) {
            return false;
        }
        // The decision is delegated to MeetingAuthLauncher for the transfer-meeting scene, using
        // the activity's fragment manager.
        return MeetingAuthLauncher.shouldBlock(ModalSheet.Scene.TRANSFER_MEETING, activity.getSupportFragmentManager());
    }

    /**
     * The constructor
     *
     * @param hasStableIds if the entries have stable IDs
     */
    public TransferMeetingAdapter2(boolean hasStableIds, @NonNull TransferActionListener actionListener) {
        this.actionListener = actionListener;
        this.hasStableIds = hasStableIds;
    }

    @Override
    public int getItemCount() {
        if (meetingItems == null) {
            return 0;
        }
        return meetingItems.size();
    }

    @Override
    public long getItemId(int position) {
        if (hasStableIds) {
            // With stable IDs off, or a position out of range, the default ID from RecyclerView
            // (NO_ID) is used.
            Object oo = getMeetingItem(position);
            if (oo == null) {
                return super.getItemId(position);
            }

            if (oo instanceof PairedZRConfHolder) {
                // The int hash code is widened to long. Holders with equal hashes share an ID.
                return ((PairedZRConfHolder) oo).hashCode();
            }
        }
        return super.getItemId(position);
    }
}
