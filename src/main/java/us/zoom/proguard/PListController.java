package us.zoom.proguard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.plist.adapter.MeetingListItem;
import com.belrozo.videobox.plist.adapter.WaitingListItem;
import com.belrozo.videobox.plist.scene.ZmPListSceneHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.plist.util.PListUIHelper;

/**
 * Feeds a participant-list view: the waiting section over the meeting section in one adapter.
 * The sections are loaded from the conference when the view is attached and whenever an item
 * changes, and filtered by the search key.
 */
public class PListController {

    private static final String GROUP_USERS = "users";

    @NonNull
    private final ConcatAdapter adapter = new ConcatAdapter();
    @NonNull
    private final MeetingListItem meetingList = new MeetingListItem();
    @NonNull
    private final WaitingListItem waitingList = new WaitingListItem();
    @NonNull
    private String filterKey = "";

    /** context: the view's; the sections take what they need from the view they are attached to. */
    public PListController(@NonNull Context context) {
        ZmPListSceneHelper.addAdapters(adapter, meetingList, waitingList, null);
    }

    @NonNull
    public ConcatAdapter getAdapter() {
        return adapter;
    }

    public void filter(@Nullable String key) {
        filterKey = key == null ? "" : key;
        ZmPListSceneHelper.dispatchToAdapters(filterKey, meetingList, waitingList);
        ZmPListSceneHelper.refreshAdapter(meetingList);
    }

    /** The user of this node id changed: the sections are loaded again. */
    public void updateItem(long id) {
        load();
    }

    public void setExpandable(boolean expandable) {
        meetingList.setExpandable(expandable);
        waitingList.setExpandable(expandable);
    }

    public void onAttached(@NonNull RecyclerView view) {
        load();
    }

    /** Drops the rows (they hold the engine's users) until the view is attached again. */
    public void onDetached(@NonNull RecyclerView view) {
        meetingList.clearItems();
        waitingList.clearItems();
    }

    /**
     * Meeting rows: the current conference's visible users not held in silent mode. Waiting rows:
     * the silent-mode users, when the meeting supports silent mode or waiting upon entry.
     */
    private void load() {
        ArrayList<ListUser> rows = new ArrayList<>();
        CmmUserList userList = ConfInstMgr.getInstance().getCurrentConfInst().getUserList();
        if (userList != null) {
            int count = userList.getUserCount();
            for (int i = 0; i < count; i++) {
                CmmUser user = userList.getUserAt(i);
                if (user != null && !user.inSilentMode() && PListUIHelper.isUserAllowed(user)
                        && PListUIHelper.isVirtualUserVisible(user, false)) {
                    rows.add(new ListUser(user));
                }
            }
        }
        HashMap<String, List<ListUser>> groupMap = new HashMap<>();
        if (!rows.isEmpty()) {
            groupMap.put(GROUP_USERS, rows);
        }
        meetingList.setUsers(new ArrayList<ListUser>());
        meetingList.setAdmins(new ArrayList<ListUser>());
        ZmPListSceneHelper.updateAdminAndUserLists(groupMap, null, meetingList, filterKey);
        meetingList.setSearchKey(filterKey);
        ZmPListSceneHelper.refreshAdapter(meetingList);

        ArrayList<WaitingUser> waitingUsers = new ArrayList<>();
        if (ZmPListSceneHelper.isSilentOrWaitingListSupported(false)) {
            ZmPListSceneHelper.loadWaitingUsers(waitingUsers);
        }
        waitingList.setUsers(waitingUsers);
    }
}
