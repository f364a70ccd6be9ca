/*
 * Takes sub-chat events as plain Java calls, logs each one and forwards it to the
 * SubchatListenerManager singleton. Events that carry group or member lists arrive as protobuf
 * bytes and are parsed into ConfAppProtos messages before they are forwarded. Every other event
 * passes its arguments through unchanged. The class holds no state beyond its lazily created
 * singleton, and initialize triggers the native setup.
 */
package com.belrozo.videobox.confapp.subchat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.confapp.StringFormatHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.SubchatListenerManager;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class SubChatAPISink {
    private static final String TAG = "SubChatAPISink";
    private static SubChatAPISink instance = null;
    /**
     * Synchronized so that concurrent first calls cannot create two instances; the private
     * constructor makes this the only way to get one.
     */
    @NonNull
    public static synchronized SubChatAPISink getInstance() {
        if (instance == null) {
            instance = new SubChatAPISink();
        }
        return instance;
    }

    private SubChatAPISink() {
    }

    private native void nativeInitImpl();
    private native void nativeUninitImpl();

    /**
     * Logs and calls nativeInitImpl. None of the event methods below check whether this has run.
     */
    public void initialize() {
        LogHelper.e(TAG, "nativeInit");
        nativeInitImpl();
    }

    public void onAllowSubChatStatusChanged(boolean isAllow) {
        LogHelper.e(TAG, MessageFormatHelper.format("onSubChatEnableStatusChanged, enabled =  ", isAllow));
        SubchatListenerManager.getInstance().onAllowSubChatStatusChanged(isAllow);
    }

    public void onMyselfLeaveSubChatGroup(@Nullable String groupId, long reason) {
        LogHelper.e(TAG, "onMyselfLeaveSubChatGroup: " + StringUtils.safeString(groupId));
        SubchatListenerManager.getInstance().onMyselfLeaveSubChatGroup(groupId, reason);
    }

    public void onSubChatEnableStatusChanged(boolean isEnable) {
        LogHelper.e(TAG, MessageFormatHelper.format("onSubChatEnableStatusChanged, enabled =  ", isEnable));
        SubchatListenerManager.getInstance().onSubChatEnableStatusChanged(isEnable);
    }

    /**
     * A malformed payload is rethrown as an unchecked RuntimeException. The failure then reaches
     * this method's caller, and no listener is notified.
     */
    public void onSubChatGroupCreated(byte[] data) {
        LogHelper.e(TAG, "OnSubChatGroupCreated");
        try {
            ConfAppProtos.SubChatGroupList groups = ConfAppProtos.SubChatGroupList.parseFrom(data);
            SubchatListenerManager.getInstance().OnSubChatGroupCreated(groups);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the bytes as onSubChatGroupCreated does. The group id is forwarded untouched, even
     * when it is null.
     */
    public void onSubChatGroupMemberAdded(@Nullable String groupId, @NonNull byte[] members) {
        LogHelper.e(TAG, "OnSubChatGroupMemberAdded: " + StringUtils.safeString(groupId));
        try {
            ConfAppProtos.SubChatGroupMemberList groups = ConfAppProtos.SubChatGroupMemberList.parseFrom(members);
            SubchatListenerManager.getInstance().OnSubChatGroupMemberAdded(groupId, groups);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    public void onSubChatGroupMemberNameUpdate(@Nullable String groupId, @Nullable String memberId, long nameChar) {
        LogHelper.e(TAG, "onSubChatGroupMemberNameUpdate: " + StringUtils.safeString(groupId));
        SubchatListenerManager.getInstance().onSubChatGroupMemberNameUpdate(groupId, memberId, nameChar);
    }

    /**
     * Mirrors onSubChatGroupMemberAdded, with the same parse and the same unchecked rethrow, but
     * routes the result to OnSubChatGroupMemberRemoved.
     */
    public void onSubChatGroupMemberRemoved(@Nullable String groupId, @NonNull byte[] members) {
        LogHelper.e(TAG, "OnSubChatGroupMemberRemoved: " + StringUtils.safeString(groupId));
        try {
            ConfAppProtos.SubChatGroupMemberList groups = ConfAppProtos.SubChatGroupMemberList.parseFrom(members);
            SubchatListenerManager.getInstance().OnSubChatGroupMemberRemoved(groupId, groups);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    public void onSubChatGroupMemberStatusUpdate(@Nullable String groupId, long memberId, int status) {
        LogHelper.e(TAG, "OnSubChatGroupMemberStatusUpdate: " + StringUtils.safeString(groupId));
        SubchatListenerManager.getInstance().onSubChatGroupMemberStatusUpdate(groupId, memberId, status);
    }

    public void onSubChatGroupNameUpdate(@Nullable String groupId, @Nullable String subChatGroupName) {
        LogHelper.e(TAG, "OnSubChatGroupNameUpdate: " + StringUtils.safeString(groupId) + ", " + StringUtils.safeString(subChatGroupName));
        SubchatListenerManager.getInstance().OnSubChatGroupNameUpdate(groupId, subChatGroupName);
    }

    /**
     * No parsing is needed here, because removal already arrives as a Java list of group ids,
     * which may be null.
     */
    public void onSubChatGroupRemoved(@Nullable List<String> groupIds) {
        LogHelper.e(TAG, "OnSubChatGroupRemoved");
        SubchatListenerManager.getInstance().OnSubChatGroupRemoved(groupIds);
    }

    /**
     * Logs both numbers, then forwards them unchanged to the listener manager.
     */
    public void onSubChatOperateResultReceived(long req_id, long result) {
        LogHelper.e(TAG, StringFormatHelper.buildMessage("OnSubChatOperateResultReceived, req_id =  ", req_id, ", result = ").append(result).toString());
        SubchatListenerManager.getInstance().onSubChatOperateResultReceived(req_id, result);
    }

}
