package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * A group chat or channel held by the native engine; each call goes to the engine with this
 * object's handle.
 */
public class ZoomGroup {
    private final long mNativeHandle;

    public ZoomGroup(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Whether the group is a channel (room) rather than a plain group chat. */
    public boolean isRoom() {
        return mNativeHandle != 0 && isRoomImpl(mNativeHandle);
    }

    /** Whether the channel has been archived. */
    public boolean isArchiveChannel() {
        return mNativeHandle != 0 && isArchiveChannelImpl(mNativeHandle);
    }

    /** The group's properties as the engine holds them, or null when it has none. */
    @Nullable
    public IMProtos.zGroupProperty getGroupProperty() {
        byte[] data = mNativeHandle == 0 ? null : getGroupPropertyImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.zGroupProperty.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native boolean isRoomImpl(long nativeHandle);

    private native byte[] getGroupPropertyImpl(long nativeHandle);

    private native boolean isArchiveChannelImpl(long nativeHandle);

    /** The group's member count as the server counts it (large groups do not load every member). */
    public int getTotalMemberCount() {
        return mNativeHandle == 0 ? 0 : getTotalMemberCountImpl(mNativeHandle);
    }

    private native int getTotalMemberCountImpl(long nativeHandle);

    /** The members loaded in this client. */
    public int getBuddyCount() {
        return mNativeHandle == 0 ? 0 : getBuddyCountImpl(mNativeHandle);
    }

    private native int getBuddyCountImpl(long nativeHandle);

    /** The owner's jid, or null. */
    @Nullable
    public String getGroupOwner() {
        return mNativeHandle == 0 ? null : getGroupOwnerImpl(mNativeHandle);
    }

    private native String getGroupOwnerImpl(long nativeHandle);

    /** The admins' jids, or null. */
    @Nullable
    public java.util.List<String> getGroupAdmins() {
        String[] values = mNativeHandle == 0 ? null : getGroupAdminsImpl(mNativeHandle);
        return values == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(values));
    }

    private native String[] getGroupAdminsImpl(long nativeHandle);

    /** The sub-admins' jids, or null. */
    @Nullable
    public java.util.List<String> getGroupSubAdmins() {
        String[] values = mNativeHandle == 0 ? null : getGroupSubAdminsImpl(mNativeHandle);
        return values == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(values));
    }

    private native String[] getGroupSubAdminsImpl(long nativeHandle);

    /** Whether the group is a persistent meeting's chat. */
    public boolean isPersistentMeetingGroup() {
        return mNativeHandle != 0 && isPersistentMeetingGroupImpl(mNativeHandle);
    }

    private native boolean isPersistentMeetingGroupImpl(long nativeHandle);

    /** Whether the channel is public (anyone in the org can find and join it). */
    public boolean isPublicRoom() {
        return mNativeHandle != 0 && isPublicRoomImpl(mNativeHandle);
    }

    private native boolean isPublicRoomImpl(long nativeHandle);

    /** The group's name, or null when it has none. */
    @Nullable
    public String getGroupName() {
        return mNativeHandle == 0 ? null : getGroupNameImpl(mNativeHandle);
    }

    private native String getGroupNameImpl(long nativeHandle);

    /** The name shown for the group: its own name, else the engine's list of its members' names. */
    @Nullable
    public String getGroupDisplayName(@Nullable android.content.Context context) {
        String name = getGroupName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return mNativeHandle == 0 ? null : getGroupDisplayNameImpl(mNativeHandle);
    }

    private native String getGroupDisplayNameImpl(long nativeHandle);

    /** Whether the channel belongs to a shared space. */
    public boolean isSharedSpaceChannel() {
        return mNativeHandle != 0 && isSharedSpaceChannelImpl(mNativeHandle);
    }

    private native boolean isSharedSpaceChannelImpl(long nativeHandle);

    /** Whether this is the general channel every member of its shared space is in. */
    public boolean isSharedSpaceGeneralChannel() {
        return mNativeHandle != 0 && isSharedSpaceGeneralChannelImpl(mNativeHandle);
    }

    private native boolean isSharedSpaceGeneralChannelImpl(long nativeHandle);

    /** Whether this shared-space channel is open to every member of the space. */
    public boolean isSharedSpaceOpenChannel() {
        return mNativeHandle != 0 && isSharedSpaceOpenChannelImpl(mNativeHandle);
    }

    private native boolean isSharedSpaceOpenChannelImpl(long nativeHandle);

    /** Whether this channel is synced into its shared space from outside. */
    public boolean isSyncedSharedSpaceChannel() {
        return mNativeHandle != 0 && isSyncedSharedSpaceChannelImpl(mNativeHandle);
    }

    private native boolean isSyncedSharedSpaceChannelImpl(long nativeHandle);

    /** The name of the shared space the channel belongs to, or null. */
    @Nullable
    public String getSharedSpaceName() {
        return mNativeHandle == 0 ? null : getSharedSpaceNameImpl(mNativeHandle);
    }

    private native String getSharedSpaceNameImpl(long nativeHandle);

    /** Asks the engine to fetch the group admins' contact cards again. */
    public void refreshAdminVcard() {
        if (mNativeHandle != 0) {
            refreshAdminVcardImpl(mNativeHandle);
        }
    }

    private native void refreshAdminVcardImpl(long nativeHandle);

    /** Whether this user owns the group. */
    public boolean amIGroupOwner() {
        return mNativeHandle != 0 && amIGroupOwnerImpl(mNativeHandle);
    }

    private native boolean amIGroupOwnerImpl(long nativeHandle);

    /** Whether this user is an admin of the group. */
    public boolean amIGroupAdmin() {
        return mNativeHandle != 0 && amIGroupAdminImpl(mNativeHandle);
    }

    private native boolean amIGroupAdminImpl(long nativeHandle);

    /** Whether this user is a sub-admin of the group. */
    public boolean amIGroupSubAdmin() {
        return mNativeHandle != 0 && amIGroupSubAdminImpl(mNativeHandle);
    }

    private native boolean amIGroupSubAdminImpl(long nativeHandle);

    /** The id of the shared space the group belongs to; empty or null when it is in none. */
    @Nullable
    public String getSharedSpaceId() {
        return mNativeHandle == 0 ? null : getSharedSpaceIdImpl(mNativeHandle);
    }

    private native String getSharedSpaceIdImpl(long nativeHandle);

    /** Whether the channel is a universal channel made through Mio. */
    public boolean isUniversalChannelByMio() {
        return mNativeHandle != 0 && isUniversalChannelByMioImpl(mNativeHandle);
    }

    private native boolean isUniversalChannelByMioImpl(long nativeHandle);

    /** Whether the group chat has a topic (a name set by its members). */
    public boolean hasChatTopic() {
        return mNativeHandle != 0 && hasChatTopicImpl(mNativeHandle);
    }

    private native boolean hasChatTopicImpl(long nativeHandle);

    /** The members that have an E2E resource online now; null when unknown. */
    @Nullable
    public java.util.List<String> getE2EOnLineMembers() {
        String[] values = mNativeHandle == 0 ? null : getE2EOnLineMembersImpl(mNativeHandle);
        return values == null ? null : java.util.Arrays.asList(values);
    }

    private native String[] getE2EOnLineMembersImpl(long nativeHandle);

    /** The member at the given index, or null. */
    @Nullable
    public ZoomBuddy getBuddyAt(int index) {
        long handle = mNativeHandle == 0 ? 0 : getBuddyAtImpl(mNativeHandle, index);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getBuddyAtImpl(long nativeHandle, int index);

    /** The id of the parent of this group (for a sub-channel), or null. */
    @Nullable
    public String getGroupCommonInfoParentId() {
        return mNativeHandle == 0 ? null : getGroupCommonInfoParentIdImpl(mNativeHandle);
    }

    private native String getGroupCommonInfoParentIdImpl(long nativeHandle);

    /** Who may start an instant meeting in this channel. */
    public int getWhoCanChannelInstantMeeting() {
        return mNativeHandle == 0 ? 0 : getWhoCanChannelInstantMeetingImpl(mNativeHandle);
    }

    private native int getWhoCanChannelInstantMeetingImpl(long nativeHandle);

    /** Whether @all may be used in this group. */
    public boolean isAtAllEnabledInSession() {
        return mNativeHandle != 0 && isAtAllEnabledInSessionImpl(mNativeHandle);
    }

    private native boolean isAtAllEnabledInSessionImpl(long nativeHandle);

    /** Whether the group is audited (an audit member is counted among its members). */
    public boolean isAudited() {
        return mNativeHandle != 0 && isAuditedImpl(mNativeHandle);
    }

    private native boolean isAuditedImpl(long nativeHandle);

    /** Whether the group is a sub-channel of a chat. */
    public boolean isSubCmc() {
        return mNativeHandle != 0 && isSubCmcImpl(mNativeHandle);
    }

    private native boolean isSubCmcImpl(long nativeHandle);

    /** The group's id (its session id). */
    @Nullable
    public String getGroupID() {
        return mNativeHandle == 0 ? null : getGroupIDImpl(mNativeHandle);
    }

    private native String getGroupIDImpl(long nativeHandle);
    /** The names the engine shows for the group's chat topic: at most maxCount members' names (self included when includeSelf). */
    @Nullable
    public IMProtos.MucNameList getChatTopicDisplayNameList(boolean includeSelf, int maxCount) {
        byte[] data = mNativeHandle == 0 ? null : getChatTopicDisplayNameListImpl(mNativeHandle, includeSelf, maxCount);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.MucNameList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getChatTopicDisplayNameListImpl(long nativeHandle, boolean includeSelf, int maxCount);

    /**
     * The group's persistent meeting (a persistent meeting chat's meeting), read from the engine's
     * cache or, when fromServer, asked of the server; null when the group has none.
     */
    @androidx.annotation.Nullable
    public us.zoom.zmsg.model.PersistentMeetingInfo getPersistentMeetingInfo(boolean fromServer) {
        if (mNativeHandle == 0) {
            return null;
        }
        int status = getPersistentMeetingStatusImpl(mNativeHandle, fromServer);
        return status < 0 ? null : new us.zoom.zmsg.model.PersistentMeetingInfo(status);
    }

    private native int getPersistentMeetingStatusImpl(long nativeHandle, boolean fromServer);

    /** Whether GIFs may be sent in this group. */
    public boolean isGiphyEnable() {
        return mNativeHandle != 0 && isGiphyEnableImpl(mNativeHandle);
    }

    private native boolean isGiphyEnableImpl(long nativeHandle);

    /** The chat topic's member names (at most maxCount, self included when includeSelf) joined by commas; the group name when there are none. */
    @Nullable
    public String getChatTopicDisplayNameListHelper(boolean includeSelf, int maxCount) {
        IMProtos.MucNameList nameList = getChatTopicDisplayNameList(includeSelf, maxCount);
        if (nameList == null || nameList.getMembersCount() <= 0) {
            return getGroupName();
        }
        return android.text.TextUtils.join(", ", nameList.getMembersList());
    }

    /** The group's description, from its properties. */
    @Nullable
    public String getGroupDesc() {
        IMProtos.zGroupProperty property = getGroupProperty();
        return property == null ? null : property.getDesc();
    }

    /** The group's classification id, from its properties. */
    @Nullable
    public String getGroupClassificationID() {
        IMProtos.zGroupProperty property = getGroupProperty();
        return property == null ? null : property.getClassificationID();
    }

    /** Whether the channel is a contact-center channel. */
    public boolean isZccChannel() {
        return mNativeHandle != 0 && isZccChannelImpl(mNativeHandle);
    }

    private native boolean isZccChannelImpl(long nativeHandle);

    /** Whether the persistent meeting of this group chat recurs. */
    public boolean isPMCRecurring() {
        return mNativeHandle != 0 && isPMCRecurringImpl(mNativeHandle);
    }

    private native boolean isPMCRecurringImpl(long nativeHandle);

    /** Whether this user is a member of the group. */
    public boolean amIInGroup() {
        return mNativeHandle != 0 && amIInGroupImpl(mNativeHandle);
    }

    private native boolean amIInGroupImpl(long nativeHandle);

    /** Whether the contact with this jid is a member of the group. */
    public boolean isJidInGroup(@Nullable String jid) {
        return mNativeHandle != 0 && jid != null && isJidInGroupImpl(mNativeHandle, jid);
    }

    private native boolean isJidInGroupImpl(long nativeHandle, String jid);

    /** Whether I may operate the group (its owner or an admin). */
    public boolean isGroupOperatorable() {
        return mNativeHandle != 0 && isGroupOperatorableImpl(mNativeHandle);
    }

    private native boolean isGroupOperatorableImpl(long nativeHandle);

    /** The group's MUC type flags (4: internal to the organization). */
    public long getMucType() {
        return mNativeHandle == 0 ? 0 : getMucTypeImpl(mNativeHandle);
    }

    private native long getMucTypeImpl(long nativeHandle);
}
