/*
 * Callbacks that tell a feature component about sub-chat changes: groups created, removed or
 * renamed, members added, removed or updated, the local user leaving, the permission and enable
 * flags, and the results of earlier requests.
 */
package com.belrozo.videobox.confapp.subchat;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.List;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Methods that start with "OnSubChat" use an upper-case O, and implementations must match that
 * case exactly.
 */
public interface IZmSubchatUIListener extends FeatureMarker {
    void OnSubChatGroupCreated(@Nullable ConfAppProtos.SubChatGroupList groups);
    /**
     * Removal delivers only a list of group id strings, while creation delivers a full group list
     * message.
     */
    void OnSubChatGroupRemoved(@Nullable List<String> groups);
    void OnSubChatGroupNameUpdate(@Nullable String groupId, @Nullable String groupName);
    void OnSubChatGroupMemberAdded(@Nullable String groupId, @Nullable ConfAppProtos.SubChatGroupMemberList members);
    void OnSubChatGroupMemberRemoved(@Nullable String groupId, @Nullable ConfAppProtos.SubChatGroupMemberList members);
    void onAllowSubChatStatusChanged(boolean isAllowSubChat);
    void onSubChatOperateResultReceived(long requestId, long requestResult);
    void onSubChatEnableStatusChanged(boolean isEnable);
    void onMyselfLeaveSubChatGroup(@Nullable String groupId, long userId);
    void onSubChatGroupMemberStatusUpdate(@Nullable String groupId, long memberId, int status);
    void onSubChatGroupMemberNameUpdate(@Nullable String groupId, @Nullable String memberId, long nameChar);
}
