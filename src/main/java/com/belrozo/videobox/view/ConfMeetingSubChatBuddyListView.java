/*
 * Chat recipient list for the in-meeting sub chat. refreshBuddyList rebuilds the adapter from
 * scratch: it clears it, refills the base buddy items, and, only when waiting room chat is
 * enabled, appends a waiting room entry followed by each participant currently in silent mode,
 * then notifies the adapter once. Silent-mode entries come from the chat user list, with JIDs
 * looked up through the QA component.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.conference.helper.QAComponentHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.ConfChatAttendeeItem;
import us.zoom.videomeetings.R;

public class ConfMeetingSubChatBuddyListView extends ConfChatBuddyListView {

    public ConfMeetingSubChatBuddyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ConfMeetingSubChatBuddyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfMeetingSubChatBuddyListView(Context context) {
        super(context);
    }

    /**
     * 获取开启勿扰的参会人列表
     */
    @NonNull
    private List<ConfChatAttendeeItem> getSilentModeAttendees() {
        // Always returns a new list, empty when there is no QA component, no user list, or a zero
        // silent-mode count; that count check skips the scan entirely.
        List<ConfChatAttendeeItem> attendeeItems = new ArrayList<>();
        ZoomQAComponent zoomQAComponent = QAComponentHelper.getQAComponent();
        if (zoomQAComponent == null) {
            return attendeeItems;
        }
        CmmUserList userList = ZmChatMultiInstHelper.getInstance().getUserList();
        if (userList == null || userList.getSilentModeUserCount() == 0) {
            return attendeeItems;
        }
        int userCount = userList.getUserCount();
        for (int i = 0; i < userCount; i++) {
            CmmUser user = userList.getUserAt(i);
            // Null entries and multi-stream users are skipped; each remaining silent-mode user
            // becomes an item keyed by node ID, with its JID taken from the QA component.
            if (user != null && !user.isMultiStreamUser()) {
                long nodeId = user.getNodeId();
                if (user.inSilentMode()) {
                    ConfChatAttendeeItem item =
                            new ConfChatAttendeeItem(user.getScreenName(),
                                    zoomQAComponent.getUserJIDByNodeID(nodeId),
                                    nodeId, user.getUserGUID(), -1, true);
                    attendeeItems.add(item);
                }
            }
        }
        return attendeeItems;
    }

    @Override
    public void addWaitingRoomItem() {
        // The flag is checked here as well as in refreshBuddyList, so calling this method directly
        // adds nothing when waiting room chat is off.
        if (MeetingUtils2.isWaitingRoomChatEnabled()) {
            ConfChatAttendeeItem selfItem = new ConfChatAttendeeItem(
                    getContext().getString(R.string.zm_mi_waiting_room_participants_289161), null, 2L, null, -1, true);
            mAdapter.addItem(selfItem);
        }
    }

    @Override
    public void refreshBuddyList() {
        // Without an adapter nothing is cleared, filled or notified.
        if (mAdapter == null) {
            return;
        }
        // Clearing first makes each refresh a full rebuild, so repeated calls do not duplicate the
        // waiting room or silent-mode entries.
        mAdapter.clear();
        fillBuddyItems();
        if (MeetingUtils2.isWaitingRoomChatEnabled()) {
            addWaitingRoomItem();
            List<ConfChatAttendeeItem> silentModeAttendees = getSilentModeAttendees();
            for (ConfChatAttendeeItem item : silentModeAttendees) {
                mAdapter.addItem(item);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}
