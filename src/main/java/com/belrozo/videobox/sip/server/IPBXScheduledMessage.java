/*
 * Read-only view of one scheduled message held on the native side and identified by a long handle.
 * Each public getter checks the handle first: a handle of 0 yields 0 for numbers, null for most
 * objects and "" for the schedule time and zone strings. Otherwise the getter forwards to a native
 * Impl method. Contacts and the forward target come back as protobuf bytes and are parsed here;
 * absent, empty or unparseable bytes all become null. File lookups wrap each nonzero native
 * pointer in an IPBXFile.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.ArrayList;
import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

public class IPBXScheduledMessage {

    /**
     * Set only in the constructor and never changed, so a message built with 0 stays empty for its
     * whole life.
     */
    private long nativeHandle;

    public IPBXScheduledMessage(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    private native long getCreateTimeImpl(long nativeHandle);

    private native long getUpdatedTimeImpl(long nativeHandle);

    private native int getDirectionImpl(long nativeHandle);

    private native int getSendStatusImpl(long nativeHandle);

    private native int getSendErrorCodeImpl(long nativeHandle);

    private native int getReadStatusImpl(long nativeHandle);

    private native boolean isAutoResponseImpl(long nativeHandle);

    private native boolean isMsgNeedUpgradeImpl(long nativeHandle);

    private native boolean isMsgCanCompleteHanldeImpl(long nativeHandle);

    @Nullable
    private native byte[] getFromContactImpl(long nativeHandle);

    @Nullable
    private native byte[] getToContactsImpl(long nativeHandle);

    @Nullable
    private native byte[] getForwardImpl(long nativeHandle);

    @Nullable
    private native String getSessionIDImpl(long nativeHandle);

    @Nullable
    private native String getScheduleIDImpl(long nativeHandle);

    @Nullable
    private native String getTextImpl(long nativeHandle);

    @Nullable
    private native List<Long> getAllFilesImpl(long nativeHandle);

    private native long getFileByIdImpl(long nativeHandle, String fileId);

    private native long getFileByWebFileIdImpl(long nativeHandle, String webFileId);

    @Nullable
    private native String getScheduleTimeZoneImpl(long nativeHandle);

    private native String getScheduleTimeStringImpl(long nativeHandle);

    @Nullable
    private native String getLocalSIDImpl(long nativeHandle);

    @Nullable
    private native String getPreviousIDImpl(long nativeHandle);

    @Nullable
    private native byte[] getOwnerContactImpl(long nativeHandle);

    /**
     * Returns 0 for a zero handle, and the native layer may also return 0, so callers cannot tell
     * those two cases apart from the result.
     */
    public int getDirection() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getDirectionImpl(nativeHandle);
    }

    public long getCreateTime() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getCreateTimeImpl(nativeHandle);
    }

    public long getUpdatedTime() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getUpdatedTimeImpl(nativeHandle);
    }

    @Nullable
    public PhoneProtos.PBXMessageContact getFromContact() {
        if (nativeHandle == 0) {
            return null;
        }
        // A null or zero-length array means there is no sender. It returns null before parsing is
        // tried, so an empty message is never parsed into a default contact.
        byte[] bytes = getFromContactImpl(nativeHandle);
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // A parse failure is swallowed and returns null, which looks the same to the caller as
        // having no contact.
        try {
            return PhoneProtos.PBXMessageContact.parseFrom(bytes);
        } catch (InvalidProtocolBufferException ex) {
            // ignore
            return null;
        }
    }

    @Nullable
    public PhoneProtos.PBXExtension getForward() {
        if (nativeHandle == 0) {
            return null;
        }
        byte[] bytes = getForwardImpl(nativeHandle);
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.PBXExtension.parseFrom(bytes);
        } catch (InvalidProtocolBufferException ex) {
            // ignore
            return null;
        }
    }

    public int getReadStatus() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getReadStatusImpl(nativeHandle);
    }

    public int getSendErrorCode() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getSendErrorCodeImpl(nativeHandle);
    }

    @Nullable
    public String getScheduleID() {
        if (nativeHandle == 0) {
            return null;
        }
        return getScheduleIDImpl(nativeHandle);
    }

    public int getSendStatus() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getSendStatusImpl(nativeHandle);
    }

    @Nullable
    public String getScheduleTimeString() {
        // A zero handle returns "", but the native call is not checked, so the method can still
        // return null; callers should handle both.
        if (nativeHandle == 0) {
            return "";
        }
        return getScheduleTimeStringImpl(nativeHandle);
    }

    @Nullable
    public String getScheduleTimeZone() {
        if (nativeHandle == 0) {
            return "";
        }
        return getScheduleTimeZoneImpl(nativeHandle);
    }

    @Nullable
    public String getSessionID() {
        if (nativeHandle == 0) {
            return null;
        }
        return getSessionIDImpl(nativeHandle);
    }

    @Nullable
    public String getText() {
        if (nativeHandle == 0) {
            return null;
        }
        return getTextImpl(nativeHandle);
    }

    @Nullable
    public List<PhoneProtos.PBXMessageContact> getToContacts() {
        if (nativeHandle == 0) {
            return null;
        }
        byte[] bytes = getToContactsImpl(nativeHandle);
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            PhoneProtos.PBXMessageContactList contacts = PhoneProtos.PBXMessageContactList
                    .parseFrom(bytes);
            // An empty parsed list is turned into null, so callers never get an empty list here:
            // they get either null or at least one contact.
            if (contacts.getContactsCount() <= 0) {
                return null;
            }
            return contacts.getContactsList();
        } catch (InvalidProtocolBufferException ex) {
            // ignore
            return null;
        }
    }

    @Nullable
    public List<IPBXFile> getAllFiles() {
        if (nativeHandle == 0) {
            return null;
        }
        List<Long> cppObjs = getAllFilesImpl(nativeHandle);
        // A null from the native side returns null, but an empty native list returns an empty
        // list. So null and empty mean different things here.
        if (cppObjs == null) {
            return null;
        }
        List<IPBXFile> results = new ArrayList<>();
        for (Long cppObj : cppObjs) {
            results.add(new IPBXFile(cppObj));
        }
        return results;
    }

    @Nullable
    public IPBXFile getFileById(@NonNull String id) {
        if (nativeHandle == 0) {
            return null;
        }
        long cppObj = getFileByIdImpl(nativeHandle, id);
        // A native result of 0 means no file matched the id, so null is returned instead of
        // wrapping a zero handle.
        if (cppObj == 0) {
            return null;
        }
        return new IPBXFile(cppObj);
    }

    @Nullable
    public IPBXFile getFileByWebFileId(@NonNull String webFileId) {
        if (nativeHandle == 0) {
            return null;
        }
        long cppObj = getFileByWebFileIdImpl(nativeHandle, webFileId);
        // A result of 0 means no file has this web file id; this is handled the same way as
        // getFileById.
        if (cppObj == 0) {
            return null;
        }
        return new IPBXFile(cppObj);
    }
}
