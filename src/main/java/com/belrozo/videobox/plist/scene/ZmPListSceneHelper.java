/*
 * Builds and updates the user lists shown on this screen. The meeting list, the waiting list and
 * an optional extra adapter are chained in a ConcatAdapter and share one search key. The meeting
 * list is filled from conference state read through the conference context managers: admin and
 * user rows are split from a group map, and synthetic remote-admin or assistant-admin rows are
 * added when no regular user is present. Waiting-list rows come from master-conference users in
 * silent mode. Changes arrive as GUID lists of added, removed and modified users and are applied
 * in that order, with one flag telling the caller whether anything changed. Every method is static
 * and holds no state of its own.
 */
package com.belrozo.videobox.plist.scene;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.jni.confinst.ZmBoMasterConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.plist.adapter.MeetingListItem;
import com.belrozo.videobox.plist.adapter.WaitingListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.ConfFeatureUtils;
import us.zoom.proguard.ExtraAdapter;
import us.zoom.proguard.UserListChanges;
import us.zoom.proguard.UserListUtils;
import us.zoom.proguard.ListUser;
import us.zoom.proguard.WaitingUser;
import us.zoom.videomeetings.R;

public class ZmPListSceneHelper {

    private static final String TAG = "ZmPListSceneHelper";
    /**
     * Separator placed between screen name and GUID in the log line of loadWaitingUsers.
     */
    private static final String SPACES = " ";

    /**
     * ConcatAdapter shows its children in the order they were added, so the extra adapter comes
     * first, then the waiting list, then the meeting list. A null argument is skipped and the
     * remaining adapters keep this relative order.
     */
    public static void addAdapters(@NonNull ConcatAdapter adapter, @Nullable MeetingListItem meetingListItem, @Nullable WaitingListItem waitingListItem, @Nullable ExtraAdapter extraAdapter) {
        if (extraAdapter != null) {
            adapter.addAdapter(extraAdapter);
        }
        if (waitingListItem != null) {
            adapter.addAdapter(waitingListItem);
        }
        if (meetingListItem != null) {
            adapter.addAdapter(meetingListItem);
        }
    }

    /**
     * Returns false when there is no conference context. Otherwise it needs at least one of silent
     * mode or waiting-list-on-entry support, checked against the master conference or the current
     * meeting according to isMasterConf, plus the ConfFeatureUtils.isPListWaitingListEnabled()
     * gate.
     */
    public static boolean isSilentOrWaitingListSupported(boolean isMasterConf) {
        boolean isSupport = false;
        ConfContextManager mgr = ConfContextManager.getInstance();
        CmmConfContext confContext = mgr.getDefaultConfInst().getConfContext();
        if (confContext == null) {
            return isSupport;
        }
        boolean isSilentSupport;
        boolean isWaitingListSupport;
        if (isMasterConf) {
            isSilentSupport = confContext.isMasterConfSupportSilentMode();
            isWaitingListSupport = confContext.isMasterConfSupportPutUserinWaitingListUponEntry();
        } else {
            isSilentSupport = confContext.isMeetingSupportSilentMode();
            isWaitingListSupport = confContext.supportPutUserinWaitingListUponEntryFeature();
        }
        if ((isSilentSupport || isWaitingListSupport) && ConfFeatureUtils.isPListWaitingListEnabled()) {
            isSupport = true;
        }
        return isSupport;
    }

    /**
     * Pushes the same search key to both lists, waiting list first; a null item is skipped, so
     * filtering applies only to the lists that exist.
     */
    public static void dispatchToAdapters(@NonNull String searchKey, @Nullable MeetingListItem meetingListItem, @Nullable WaitingListItem waitingListItem) {
        if (waitingListItem != null) {
            waitingListItem.setSearchKey(searchKey);
        }
        if (meetingListItem != null) {
            meetingListItem.setSearchKey(searchKey);
        }
    }

    /**
     * Splits groupMap into admins and users with UserListUtils and stores both on meetingListItem.
     * Both conference statuses must be non-null for either synthetic admin row to be considered.
     */
    public static void updateAdminAndUserLists(@NonNull HashMap<String, List<ListUser>> groupMap, @Nullable HashMap<Long,ArrayList<ListUser>> e2eCountMap, @Nullable MeetingListItem meetingListItem, @NonNull String searchKey) {
        ConfContextManager mgr = ConfContextManager.getInstance();
        IDefaultConfStatus confStatus = mgr.getDefaultConfStatus();
        IConfStatus mainConfStatus = ConfInstMgr.getInstance().getConfStatus(1);

        boolean hasRemoteAdmin = false;
        if (confStatus != null && mainConfStatus != null && confStatus.isRemoteAdminExisting()) {
            hasRemoteAdmin = true;
        }

        IDefaultConfContext confContext = ConfContextManager.getInstance().getDefaultConfContext();
        ConfInstManager confInstMgr = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        // A missing default conference context counts as no virtual-user subscription support;
        // otherwise the active conference instance info decides. Only the assistant-admin row
        // below depends on this flag.
        boolean supportOnlyVirtualUser = confContext == null ? false : confInstMgr.getConfStatus().isMMRSupportSubscribeVirtualUser(confInstMgr.getActiveConfInstInfo());

        // With no groups and no remote admin there is nothing to show, so the method returns
        // before touching meetingListItem, which keeps whatever admins, users and E2E map it held
        // before.
        if (groupMap.isEmpty() && !hasRemoteAdmin) {
            return;
        }

        if (meetingListItem == null) {
            return;
        }
        ArrayList<ListUser> adminList = new ArrayList<>();
        ArrayList<ListUser> userList = new ArrayList<>();
        UserListUtils.splitAdminsAndUsers(groupMap, adminList, userList);
        // The synthetic remote-admin row is added only when no regular users matched, the
        // ConfFeatureUtils.isPListAdminRowHidden() gate is off, and the row's label matches
        // searchKey.
        if (hasRemoteAdmin) {
            if (userList.isEmpty()) {
                if (!ConfFeatureUtils.isPListAdminRowHidden()) {
                    ListUser user = new ListUser(null);
                    user.setType(ListUser.TYPE_REMOTE_ADMIN);
                    user.setName(VideoBoxApplication.getNonNullInstance().getResources().getString(R.string.zm_remote_admin_label_218048));
                    if (user.matchesSearchKey(searchKey)) {
                        adminList.add(user);
                    }
                }
            }
        }
        // Unlike the remote-admin row, this row is gated by supportOnlyVirtualUser and is not
        // matched against searchKey. Example: userList empty, admin row not hidden, both admin
        // kinds existing, no virtual-user support: adminList ends with the remote-admin row (if
        // its label matches searchKey) followed by the assistant-admin row, after any admins from
        // the split.
        if (!supportOnlyVirtualUser && mainConfStatus != null && confStatus != null && confStatus.isAssistantAdminExisting()) {
            if (userList.isEmpty()) {
                if (!ConfFeatureUtils.isPListAdminRowHidden()) {
                    ListUser user = new ListUser(null);
                    user.setType(ListUser.TYPE_ASSISTANT_ADMIN);
                    user.setName(VideoBoxApplication.getNonNullInstance().getResources().getString(R.string.zm_assistant_admin_name_255811));
                    adminList.add(user);
                }
            }
        }
        meetingListItem.setAdmins(adminList);
        meetingListItem.setUsers(userList);
        // A null map leaves the item's previous E2E counts in place rather than clearing them.
        if (e2eCountMap != null) {
            meetingListItem.setE2eCountMap(e2eCountMap);
        }
    }

    /**
     * Example: isMastConf false and isViewOnlyUserCanTalk() false gives
     * meetingListItem.hasUserInGroup(user, groupId). isMastConf true with the user in the waiting
     * list's group gives true even when isViewOnlyUserCanTalk() is true.
     */
    public static boolean isUserAllowedInPList(@NonNull CmmUser user, int groupId, @Nullable MeetingListItem meetingListItem, @Nullable WaitingListItem waitingListItem, boolean isMastConf) {
        boolean isInBoWaitingList = false;
        // The waiting list only counts for the master conference; otherwise isInBoWaitingList
        // stays false.
        if (isMastConf && waitingListItem != null) {
            isInBoWaitingList = waitingListItem.hasUserInGroup(user, groupId);
        }
        // A user for whom isViewOnlyUserCanTalk() is true, or a null meetingListItem, falls
        // through to the waiting-list result alone.
        if (!user.isViewOnlyUserCanTalk() && meetingListItem != null) {
            return meetingListItem.hasUserInGroup(user, groupId) || isInBoWaitingList;
        }
        return isInBoWaitingList;
    }

    /**
     * refreshItems() runs before notifyDataSetChanged so the RecyclerView rebinds against the already updated
     * data.
     */
    public static void refreshAdapter(@Nullable MeetingListItem meetingListItem) {
        if (meetingListItem != null) {
            meetingListItem.refreshItems();
            meetingListItem.notifyDataSetChanged();
        }
    }

    /**
     * Returns 0 when there is no default conference context or the meeting is not end-to-end
     * encrypted; otherwise the count for searchKey comes from ConfDataHelper's E2E id map.
     */
    public static int getE2EUserCount(@NonNull String searchKey) {
        int count = 0;
        IDefaultConfContext confContext = ConfContextManager.getInstance().getDefaultConfContext();
        boolean isE2EEMeeting = confContext == null ? false : confContext.isE2EEncMeeting();
        if (isE2EEMeeting) {
            count = ConfDataHelper.getInstance().getCountFromE2EIdMap(searchKey);
        }
        return count;
    }



    /**
     * Resolves each GUID against the master conference user list and keeps only users that exist
     * there and are in silent mode. Returns false when the master list is missing or no GUID
     * qualifies, and true after handing the qualifying users to waitingList in a single addUsers
     * call.
     */
    public static boolean addWaitingUser(@NonNull List<String> waitingUser, @NonNull WaitingListItem waitingList) {
        IDefaultConfInst confInst = ConfContextManager.getInstance().getDefaultConfInst();
        ArrayList<WaitingUser> waitingUsers = new ArrayList<>();
        CmmUserList masterUserList = ZmBoMasterConfInst.getInstance().getMasterConfUserList();
        if (masterUserList == null) {
            return false;
        }
        for (String userId : waitingUser) {
            CmmUser user = masterUserList.getUserByGuid(userId);
            if (user != null && user.inSilentMode()) {
                waitingUsers.add(new WaitingUser(user));
            }
        }
        if (!waitingUsers.isEmpty()) {
            waitingList.addUsers(waitingUsers);
        }
        return !waitingUsers.isEmpty();
    }


    /**
     * Appends every master-conference user in silent mode to waitingUsers without clearing it
     * first, so entries already in the list remain. A missing master list leaves the list
     * unchanged.
     */
    public static void loadWaitingUsers(@NonNull List<WaitingUser> waitingUsers) {
        IDefaultConfInst confInst = ConfContextManager.getInstance().getDefaultConfInst();
        CmmUserList masterUserList = ZmBoMasterConfInst.getInstance().getMasterConfUserList();
        if (masterUserList != null) {
            int count = masterUserList.getUserCount();
            for (int i = 0; i < count; i++) {
                CmmUser user = masterUserList.getUserAt(i);
                if (user != null) {
                    ZMLog.d(TAG, "addWaitingUser loadBoWaitingList user==" + user.getScreenName() + SPACES + user.getUserGUID());
                    if (user.inSilentMode()) {
                        waitingUsers.add(new WaitingUser(user));
                    }
                }
            }
        }
    }
    /**
     * Applies additions, removals and updates in that order and returns true if any step reported
     * a change. A null waitingList returns false after logging.
     */
    public static boolean handleWaitingUserChanges(@NonNull UserListChanges changes, WaitingListItem waitingList) {
        boolean isChanged = false;
        ZMLog.d(TAG, "addWaitingUser addedUser==" + changes.getAddedUsers() + " removedUsers==" + changes.getRemovedUsers() + " modifiedUsers==" + changes.getModifiedUsers());
        if (waitingList == null) {
            return isChanged;
        }
        List<String> addedUsers = changes.getAddedUsers();
        if (addedUsers != null && !addedUsers.isEmpty()) {
            isChanged = ZmPListSceneHelper.addWaitingUser(addedUsers, waitingList);
        }
        List<String> removedUsers = changes.getRemovedUsers();
        if (removedUsers != null && !removedUsers.isEmpty()) {
            // The removeUsers call sits on the left of || so it runs even when isChanged is
            // already true from the addition step; swapping the operands would skip the removal.
            if (waitingList.removeUsers(removedUsers) || isChanged) {
                isChanged = true;
            }
        }
        List<String> modifiedUsers = changes.getModifiedUsers();
        if (modifiedUsers != null && !modifiedUsers.isEmpty()) {
            // Same operand order as above, so updateUsers runs regardless of the earlier results.
            if (waitingList.updateUsers(modifiedUsers) || isChanged) {
                isChanged = true;
            }
        }
        return isChanged;
    }

    /**
     * Declaration order fixes each constant's ordinal(), so inserting a constant shifts the
     * ordinals of every constant after it.
     */
    public enum StatusPListItem {
        MySelf,
        Host,
        ComputerAudio,
        RaisedHands,
        Cohost,
        Interpreter,
        UnmuteAudio,
        Others;
    }
}
