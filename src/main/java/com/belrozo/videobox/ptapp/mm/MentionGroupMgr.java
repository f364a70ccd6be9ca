/*
 * Wraps a native mention-group manager, reached through a handle given at construction; every call
 * forwards that handle to a JNI method. Group records come back as protobuf bytes and are parsed
 * into MentionGroupInfo or MentionGroupInfoList. Missing bytes or a parse failure become null for
 * the single-group lookup and an empty list for the list lookups, so the list methods never return
 * null. Member edits and the group check return the native boolean directly. registerUICallBack
 * links a MentionGroupMgrUI's native handle so that native code can report changes to it.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.zmsg.ptapp.callback.MentionGroupMgrUI;

import java.util.ArrayList;
import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

public final class MentionGroupMgr {
    /**
     * Address of the native manager; 0 means there is none. Of the public methods, only
     * registerUICallBack checks for 0 before calling native code.
     */
    private final long mNativeHandle;

    public MentionGroupMgr(final long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Nullable
    public IMProtos.MentionGroupInfo getMentionGroupInfo(@NonNull final String groupId) {
        // Null bytes mean the native side has no record for this id, so null is returned without
        // parsing.
        byte[] groupBytes = getMentionGroupInfoImpl(mNativeHandle, groupId);
        if (groupBytes == null) {
            return null;
        }
        try {
            return IMProtos.MentionGroupInfo.parseFrom(groupBytes);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes are reported the same way as a missing group, as null.
            return null;
        }
    }

    @NonNull
    public List<String> getMentionGroupMembers(@Nullable final String groupId) {
        // A null id returns a fresh empty list without calling native code.
        if (groupId == null) {
            return new ArrayList<>();
        }
        List<String> members = getMentionGroupMembersImpl(mNativeHandle, groupId);
        if (members == null) {
            return new ArrayList<>();
        }
        // The native list is returned as it is; only the null cases get a new mutable ArrayList.
        return members;
    }

    @NonNull
    public List<IMProtos.MentionGroupInfo> getMentionGroupsForUser(@NonNull final String channelId,
                                                                   @NonNull final String userJid) {
        byte[] mentionGroupList = getMentionGroupsForUserImpl(mNativeHandle, channelId, userJid);
        // This empty list is what callers get when the native side returns no bytes or the bytes
        // fail to parse.
        List<IMProtos.MentionGroupInfo> mentionGroupInfos = new ArrayList<>();
        if (mentionGroupList != null) {
            try {
                IMProtos.MentionGroupInfoList infoList = IMProtos.MentionGroupInfoList.parseFrom(mentionGroupList);
                if (infoList != null) {
                    // On success the result is the list held by the parsed message, not the
                    // ArrayList created above, so callers should not count on adding to it.
                    mentionGroupInfos = infoList.getGroupsList();
                }
            } catch (InvalidProtocolBufferException e) {
                // do nothing
            }
        }
        return mentionGroupInfos;
    }

    @NonNull
    public List<IMProtos.MentionGroupInfo> getMentionGroupsForChannel(@NonNull final String channelId) {
        byte[] mentionGroupList = getMentionGroupsImpl(mNativeHandle, channelId);
        // Same handling as getMentionGroupsForUser: empty on no data or a parse failure, otherwise
        // the message's own list.
        List<IMProtos.MentionGroupInfo> res = new ArrayList<>();
        if (mentionGroupList != null) {
            try {
                IMProtos.MentionGroupInfoList infoList = IMProtos.MentionGroupInfoList.parseFrom(mentionGroupList);
                if (infoList != null) {
                    res = infoList.getGroupsList();
                }
            } catch (InvalidProtocolBufferException e) {
                // do nothing
            }
        }
        return res;
    }

    public boolean addMentionGroupMember(@NonNull final String groupId,
                                         @NonNull final String memberId, @NonNull final String memberName) {
        return addMentionGroupMemberImpl(mNativeHandle, groupId, memberId, memberName);
    }

    public boolean deleteMentionGroupMember(@NonNull final String groupId,
                                            @NonNull final String memberId) {
        return deleteMentionGroupMemberImpl(mNativeHandle, groupId, memberId);
    }

    public boolean isMentionGroup(@Nullable final String groupId) {
        // A null id answers false without a native call.
        return groupId != null && isMentionGroupImpl(mNativeHandle, groupId);
    }

    public void registerUICallBack(@Nullable MentionGroupMgrUI ui) {
        // Registration is skipped silently when there is no native manager or no callback.
        if (mNativeHandle == 0 || ui == null) {
            return;
        }
        // Passes the callback's own native handle so that native code can call into it directly.
        registerUICallbackImpl(mNativeHandle, ui.getNativeHandle());
    }

    @Nullable
    private native byte[] getMentionGroupInfoImpl(final long nativeHandle,
                                                  @NonNull final String groupId);

    @Nullable
    private native List<String> getMentionGroupMembersImpl(final long nativeHandle,
                                                           @NonNull final String groupId);

    @Nullable
    private native byte[] getMentionGroupsForUserImpl(final long nativeHandle,
                                                      final String channelJid,
                                                      final String userJid);

    @Nullable
    private native byte[] getMentionGroupsImpl(final long nativeHandle,
                                               @NonNull final String channelId);

    private native boolean addMentionGroupMemberImpl(final long nativeHandle,
                                                     @NonNull final String groupId,
                                                     @NonNull final String memberId,
                                                     @NonNull final String memberName);

    private native boolean deleteMentionGroupMemberImpl(final long nativeHandle,
                                                        @NonNull final String groupId,
                                                        @NonNull final String memberId);

    private native boolean isMentionGroupImpl(final long nativeHandle,
                                              @NonNull final String memberName);

    private native void registerUICallbackImpl(final long nativeHandle,
                                               final long callbackHandle);
}
