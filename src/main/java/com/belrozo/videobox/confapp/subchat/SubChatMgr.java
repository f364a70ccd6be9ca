/*
 * Thin Java front end to native sub-chat operations: creating, renaming and deleting groups,
 * changing membership, leaving, resetting, and querying groups and settings. Each public method
 * checks its preconditions first. When a check fails, it returns false or null, or simply returns,
 * without reaching native code. Some methods require MeetingCommonUtils.isMainBoardInitialized();
 * others require non-null and, for lists, non-empty arguments. Query results come back from native
 * code as protobuf bytes and are parsed here into ConfAppProtos messages.
 */
package com.belrozo.videobox.confapp.subchat;

import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;
import audioroute.device.bluetooth.StringConcatFour;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import java.util.List;

import us.zoom.core.helper.LogHelper;

public class SubChatMgr {
    private static final String TAG = "SubChatMgr";
    private static SubChatMgr instance = null;

    /**
     * Creates the instance lazily on the first call and returns that same instance afterwards.
     */
    public static SubChatMgr getInstance() {
        if (instance == null) {
            instance = new SubChatMgr();
        }
        return instance;
    }

    /**
     * Every native method takes an int handle as its first argument, and every caller in this
     * class passes the constant 1.
     */
    private native byte[] getDMGroupByMemberIndexImpl(int nativeHandle, long lMember);
    private native byte[] getSubChatGroupByIdImpl(int nativeHandle, String groupId);
    private native byte[] getSubChatGroupListImpl(int nativeHandle);
    private native boolean allowParticipantSubChatImpl(int nativeHandle);
    private native boolean createSubChatGroupImpl(int nativeHandle, String groupName, int groupType, List<Long> members);

    private native boolean isMeetingSubChatEnabledImpl(int nativeHandle);
    private native boolean deleteSubChatGroupImpl(int nativeHandle, String groupId);
    private native boolean modifySubChatGroupNameImpl(int nativeHandle, String groupId, String newGroupId);
    private native boolean AddSubChatGroupMembersImpl(int nativeHandle, String groupId, List<Long> members);
    private native boolean DeleteSubChatGroupMembersImpl(int nativeHandle, String groupId, List<Long> members);
    private native boolean leaveSubChatGroupImpl(int nativeHandle, String groupId);
    private native boolean nativeInitImpl(int nativeHandle);
    private native void resetAllSubChatGroupImpl(int nativeHandle);

    /**
     * A null id, a null list or an empty list returns false before the native call. For example,
     * members = [] gives false even for a valid group id.
     */
    public boolean addSubChatGroupMembers(@Nullable String groupId, @Nullable List<Long> members) {
        LogHelper.e(TAG, StringConcat.concat("addSubChatGroupMembers: ", groupId));
        if (groupId == null || members == null || members.isEmpty()) {
            return false;
        }
        return AddSubChatGroupMembersImpl(1, groupId, members);
    }

    /**
     * Returns false without calling native code while the main board is not initialized, so false
     * covers both "not ready" and "not allowed".
     */
    public boolean allowParticipantSubChat() {
        if (!MeetingCommonUtils.isMainBoardInitialized()) {
            return false;
        }
        LogHelper.e(TAG, "allowParticipantSubChat");
        return allowParticipantSubChatImpl(1);
    }

    /**
     * maxContainUser is handed unchanged to the native method's groupType argument. An empty
     * members list rejects the request before native code is reached.
     */
    public boolean createSubChatGroup(@Nullable String groupName, int maxContainUser, @Nullable List<Long> members) {
        LogHelper.e(TAG, StringConcat.concat("createSubChatGroup: ", groupName));
        if (groupName == null || members == null || members.isEmpty()) {
            return false;
        }
        return createSubChatGroupImpl(1, groupName, maxContainUser, members);
    }

    /**
     * Only a null id is rejected here; an empty or unknown id is left to the native side.
     */
    public boolean deleteSubChatGroup(@Nullable String groupId) {
        LogHelper.e(TAG, StringConcat.concat("deleteSubChatGroup: ", groupId));
        if (groupId == null) {
            return false;
        }
        return deleteSubChatGroupImpl(1, groupId);
    }

    public boolean deleteSubChatGroupMembers(@Nullable String groupId, @Nullable List<Long> members) {
        LogHelper.e(TAG, StringConcat.concat("deleteSubChatGroupMembers: ", groupId));
        if (groupId == null || members == null || members.isEmpty()) {
            return false;
        }
        return DeleteSubChatGroupMembersImpl(1, groupId, members);
    }

    /**
     * Guarded by the main board check. Any exception while parsing the returned bytes yields null,
     * so null means either "not ready" or "unreadable data".
     */
    @Nullable
    public ConfAppProtos.CmmSubChatGroupInfo getDMGroupByMemberIndex(long lMember) {
        if (!MeetingCommonUtils.isMainBoardInitialized()) {
            return null;
        }
        byte[] res = getDMGroupByMemberIndexImpl(1, lMember);
        try {
            return ConfAppProtos.CmmSubChatGroupInfo.parseFrom(res);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public ConfAppProtos.CmmSubChatGroupInfo getSubChatGroupById(@Nullable String groupId) {
        LogHelper.e(TAG, StringConcat.concat("getSubChatGroupById: ", groupId));
        if (groupId == null) {
            return null;
        }
        byte[] res = getSubChatGroupByIdImpl(1, groupId);
        try {
            return ConfAppProtos.CmmSubChatGroupInfo.parseFrom(res);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike getDMGroupByMemberIndex, this has no main board check, so it always calls native
     * code. Parse failures still yield null.
     */
    @Nullable
    public ConfAppProtos.SubChatGroupList getSubChatGroupList() {
        LogHelper.e(TAG, "getSubChatGroupList");
        byte[] res = getSubChatGroupListImpl(1);
        try {
            return ConfAppProtos.SubChatGroupList.parseFrom(res);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isMeetingSubChatEnabled() {
        if (!MeetingCommonUtils.isMainBoardInitialized()) {
            return false;
        }
        // Only the native answer is logged; a false returned by the guard leaves no log line.
        boolean res = isMeetingSubChatEnabledImpl(1);
        LogHelper.e(TAG, MessageFormatHelper.format("isMeetingSubChatEnabled = ", res));
        return res;
    }

    public boolean leaveSubChatGroup(String groupId) {
        LogHelper.e(TAG, StringConcat.concat("leaveSubChatGroup: ", groupId));
        if (groupId == null) {
            return false;
        }
        return leaveSubChatGroupImpl(1, groupId);
    }

    /**
     * Both the id and the new name must be non-null; an empty name is not rejected here.
     */
    public boolean modifySubChatGroupName(@Nullable String groupId, @Nullable String newGroupName) {
        LogHelper.e(TAG, StringConcatFour.concatFour("modifySubChatGroupName: ", groupId, ", ", newGroupName));
        if (groupId == null || newGroupName == null) {
            return false;
        }
        return modifySubChatGroupNameImpl(1, groupId, newGroupName);
    }

    /**
     * The boolean from nativeInitImpl is discarded, so callers cannot learn whether setup
     * succeeded.
     */
    public void nativeInit() {
        LogHelper.e(TAG, "nativeInit");
        nativeInitImpl(1);
    }

    /**
     * Returns without any signal while the main board is uninitialized, and reports no result
     * either way.
     */
    public void resetAllSubChatGroup() {
        if (!MeetingCommonUtils.isMainBoardInitialized()) {
            return;
        }
        LogHelper.e(TAG, "resetAllSubChatGroup");
        resetAllSubChatGroupImpl(1);
    }

}
