/*
 * Adapter that gives empty bodies for eleven sub-chat callbacks, so a subclass overrides only the
 * ones it needs and ignores the rest. Because it is abstract, it cannot be created directly, only
 * extended.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.subchat.IZmSubchatUIListener;

import java.util.List;

public abstract class SimpleSubChatGroupUIListener implements IZmSubchatUIListener {
    @Override
    public void onAllowSubChatStatusChanged(boolean allow){

    }

    @Override
    public void onSubChatEnableStatusChanged(boolean enable){

    }

    /**
     * A subclass method spelled with a lowercase o would not override the capital-O callbacks such
     * as this one.
     */
    @Override
    public void OnSubChatGroupCreated(@Nullable ConfAppProtos.SubChatGroupList subCharList){

    }

    @Override
    public void onSubChatOperateResultReceived(long reqId, long resultcode){

    }

    @Override
    public void OnSubChatGroupRemoved(@Nullable List<String> groupidList){

    }

    /**
     * Arguments here may be null. When events arrive through SubchatListenerManager, null group
     * ids and member lists are filtered out before this is called.
     */
    @Override
    public void OnSubChatGroupMemberAdded(@Nullable String groupID, @Nullable ConfAppProtos.SubChatGroupMemberList
            addmemberList){

    }

    @Override
    public void OnSubChatGroupMemberRemoved(@Nullable String groupID, @Nullable
            ConfAppProtos.SubChatGroupMemberList removedmemberList){

    }

    @Override
    public void OnSubChatGroupNameUpdate(@Nullable String groupID, @Nullable String name){

    }

    @Override
    public void onMyselfLeaveSubChatGroup(@Nullable String groupID, long nodeID){

    }

    @Override
    public void onSubChatGroupMemberNameUpdate(@Nullable String groupID, @Nullable String name,
                                               long nodeID){

    }

    @Override
    public void onSubChatGroupMemberStatusUpdate(@Nullable String groupID, long nodeID, int
            roleType){

    }

}
