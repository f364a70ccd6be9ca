/*
 * Wraps a native personal-folder manager identified by a long handle and exposes its folder
 * operations to Java. Each public method returns null or false when the handle is 0, and otherwise
 * forwards to a private native method. Writes pack their arguments into IMProtos param messages
 * and pass the serialized bytes, except deleteFolder and deleteMemberFromFolder, which pass plain
 * values. Reads receive bytes and parse them into IMProtos lists, returning null when native
 * returns nothing or the bytes fail to parse. setUICallback links a ZoomPersonalFolderUI to the
 * native object through that object's own handle.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZoomPersonalFolderUI;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

public class ZoomPersonalFolderMgr {
    /**
     * 0 means no native object. The handle is assigned only in the constructor, so the zero checks
     * below hold for the wrapper's lifetime.
     */
    private long mNativeHandle;

    @Nullable
    private native String addMemberToFolderImpl(long nativeHandle, byte[] param);

    @Nullable
    private native String createFolderImpl(long nativeHandle, byte[] param);

    @Nullable
    private native String deleteFolderImpl(long nativeHandle, String folderId);

    @Nullable
    private native String deleteMemberFromFolderImpl(long nativeHandle, String folderId, List<String> members);

    @Nullable
    private native byte[] getFolderListImpl(long nativeHandle);

    @Nullable
    private native byte[] getFolderMembersImpl(long nativeHandle, String folderId);

    private native boolean isBotFolderActionEnabledImpl(long nativeHandle);

    private native boolean isChatPersonalFolderEnabledImpl(long nativeHandle);

    private native String isGroupedSessionImpl(long nativeHandle, String sessionId);

    private native void setUICallbackImpl(long nativeHandle, long uiHandle);

    @Nullable
    private native String updateFolderImpl(long nativeHandle, byte[] param);

    @Nullable
    private native String updateFolderMembersImpl(long nativeHandle, byte[] param);

    /**
     * A handle of 0 makes every method return null or false without calling native code.
     */
    public ZoomPersonalFolderMgr(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    /**
     * The UI object is dereferenced only after the handle check, so a null argument fails only
     * when the handle is non-zero.
     */
    public void setUICallback(ZoomPersonalFolderUI zoomPersonalFolderUI) {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return;
        }
        setUICallbackImpl(nativeHandle, zoomPersonalFolderUI.getNativeHandle());
    }

    /**
     * Returns null in three cases that callers cannot tell apart: no handle, no bytes from native,
     * or bytes that do not parse as a PersonalFolderInfoList.
     */
    @Nullable
    public IMProtos.PersonalFolderInfoList getFolderList() {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return null;
        }
        byte[] folderListImpl = getFolderListImpl(nativeHandle);
        if (folderListImpl == null) {
            return null;
        }
        try {
            return IMProtos.PersonalFolderInfoList.parseFrom(folderListImpl);
        } catch (InvalidProtocolBufferException unused) {
            return null;
        }
    }

    /**
     * Folder info and both member lists go to native code in a single CreatePersonalFolderParam,
     * serialized to bytes. The String result is passed back unchanged.
     */
    @Nullable
    public String createFolder(IMProtos.PersonalFolderInfo personalFolderInfo, List<IMProtos.PersonalFolderItem> membersAdded, List<IMProtos.PersonalFolderRemoveItem> membersRemoved) {
        if (this.mNativeHandle == 0) {
            return null;
        }
        IMProtos.CreatePersonalFolderParam.Builder newBuilder = IMProtos.CreatePersonalFolderParam.newBuilder();
        newBuilder.setInfo(personalFolderInfo);
        newBuilder.addAllMembersAdded(membersAdded);
        newBuilder.addAllMembersRemoved(membersRemoved);
        return createFolderImpl(this.mNativeHandle, newBuilder.build().toByteArray());
    }

    /**
     * Sends the same message type that getFolderList parses, so folders read from there can be
     * edited and passed back as a list.
     */
    @Nullable
    public String updateFolder(List<IMProtos.PersonalFolderInfo> list) {
        if (this.mNativeHandle == 0) {
            return null;
        }
        IMProtos.PersonalFolderInfoList.Builder newBuilder = IMProtos.PersonalFolderInfoList.newBuilder();
        newBuilder.addAllFolderInfos(list);
        return updateFolderImpl(this.mNativeHandle, newBuilder.build().toByteArray());
    }

    /**
     * The folder ID, the isReplaced flag and the members are bundled into one
     * UpdatePersonalFolderMemberParam. The flag is forwarded as given, with no handling on the
     * Java side.
     */
    @Nullable
    public String updateFolderMembers(String folderId, boolean isReplaced, List<IMProtos.PersonalFolderItem> list) {
        if (this.mNativeHandle == 0) {
            return null;
        }
        IMProtos.UpdatePersonalFolderMemberParam.Builder newBuilder = IMProtos.UpdatePersonalFolderMemberParam.newBuilder();
        newBuilder.setFolderId(folderId);
        newBuilder.setIsReplaced(isReplaced);
        newBuilder.addAllMembersList(list);
        return updateFolderMembersImpl(this.mNativeHandle, newBuilder.build().toByteArray());
    }

    /**
     * Unlike the other writes, the member IDs are passed to native code as a Java List, not as a
     * serialized protobuf.
     */
    @Nullable
    public String deleteMemberFromFolder(String folderId, List<String> list) {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return null;
        }
        return deleteMemberFromFolderImpl(nativeHandle, folderId, list);
    }

    @Nullable
    public String deleteFolder(String folderId) {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return null;
        }
        return deleteFolderImpl(nativeHandle, folderId);
    }

    /**
     * Added, updated and removed members travel together in one AddMemberToPersonalFolderParam, so
     * a single native call receives all three lists.
     */
    @Nullable
    public String addMemberToFolder(String folderId, List<IMProtos.PersonalFolderItem> membersAdded, List<IMProtos.PersonalFolderItem> membersUpdated, List<IMProtos.PersonalFolderRemoveItem> membersRemoved) {
        if (this.mNativeHandle == 0) {
            return null;
        }
        IMProtos.AddMemberToPersonalFolderParam.Builder newBuilder = IMProtos.AddMemberToPersonalFolderParam.newBuilder();
        newBuilder.setFolderId(folderId);
        newBuilder.addAllMembersAdded(membersAdded);
        newBuilder.addAllMembersUpdated(membersUpdated);
        newBuilder.addAllMembersRemoved(membersRemoved);
        return addMemberToFolderImpl(this.mNativeHandle, newBuilder.build().toByteArray());
    }

    /**
     * Follows the same null rules as getFolderList, parsing the bytes as a PersonalFolderItemList
     * for the given folder.
     */
    @Nullable
    public IMProtos.PersonalFolderItemList getFolderMembers(String folderId) {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return null;
        }
        byte[] folderMembersImpl = getFolderMembersImpl(nativeHandle, folderId);
        if (folderMembersImpl == null) {
            return null;
        }
        try {
            return IMProtos.PersonalFolderItemList.parseFrom(folderMembersImpl);
        } catch (InvalidProtocolBufferException unused) {
            return null;
        }
    }

    /**
     * Returns the native String unchanged, despite the boolean-style name, and returns null when
     * there is no handle.
     */
    @Nullable
    public String isGroupedSession(@NonNull String sessionId) {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return null;
        }
        return isGroupedSessionImpl(nativeHandle, sessionId);
    }

    /**
     * Reports false when there is no native object, so the feature reads as disabled.
     */
    public boolean isChatPersonalFolderEnabled() {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return false;
        }
        return isChatPersonalFolderEnabledImpl(nativeHandle);
    }

    /**
     * Returns false without a native handle; otherwise returns the native check's result
     * unchanged.
     */
    public boolean isBotFolderActionEnabled() {
        long nativeHandle = this.mNativeHandle;
        if (nativeHandle == 0) {
            return false;
        }
        return isBotFolderActionEnabledImpl(nativeHandle);
    }
}
