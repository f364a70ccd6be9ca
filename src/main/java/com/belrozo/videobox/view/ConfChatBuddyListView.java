package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;

import us.zoom.common.ConfChatAttendeeItem;

/**
 * The in-meeting chat's recipient list: the meeting's users other than myself, rebuilt on
 * refreshBuddyList().
 */
public class ConfChatBuddyListView extends ListView {

    @Nullable
    protected ConfChatBuddyListAdapter mAdapter;

    public ConfChatBuddyListView(Context context) {
        super(context);
        initView(context);
    }

    public ConfChatBuddyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfChatBuddyListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mAdapter = new ConfChatBuddyListAdapter(context);
        setAdapter(mAdapter);
    }

    /** Adds an entry per meeting user, leaving out myself, extra streams of a user and users in silent mode. */
    protected void fillBuddyItems() {
        if (mAdapter == null) {
            return;
        }
        CmmUserList userList = ZmChatMultiInstHelper.getInstance().getUserList();
        if (userList == null) {
            return;
        }
        CmmUser myself = userList.getMyself();
        long myNodeId = myself == null ? -1 : myself.getNodeId();
        int userCount = userList.getUserCount();
        for (int i = 0; i < userCount; i++) {
            CmmUser user = userList.getUserAt(i);
            if (user == null || user.isMultiStreamUser() || user.inSilentMode() || user.getNodeId() == myNodeId) {
                continue;
            }
            mAdapter.addItem(new ConfChatAttendeeItem(user.getScreenName(), null, user.getNodeId(),
                    user.getUserGUID(), -1, false));
        }
    }

    /** Lists that also offer the waiting room add its entry here; this one has none. */
    public void addWaitingRoomItem() {
    }

    public void refreshBuddyList() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.clear();
        fillBuddyItems();
        mAdapter.notifyDataSetChanged();
    }
}
