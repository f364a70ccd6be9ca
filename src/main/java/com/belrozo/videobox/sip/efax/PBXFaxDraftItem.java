/*
 * Wraps one native fax draft, reached through a long handle, and exposes its fields by forwarding
 * each public call to a matching private native method. Every public method reads the handle first
 * and, when it is 0, returns null, 0 or false without touching native code, so a wrapper built on
 * 0 behaves as empty. The handle is set once in the constructor and is never changed or released
 * here.
 */
package com.belrozo.videobox.sip.efax;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

public class PBXFaxDraftItem {

    /**
     * 0 marks a wrapper with no native draft behind it; any other value is passed unchanged to
     * each native call.
     */
    private final long handle;

    public PBXFaxDraftItem(long handle) {
        this.handle = handle;
    }

    private native long fromEntityImpl(long handle);
    private native long getCreateTimeImpl(long handle);

    private native List<Long> getFileItemImpl(long handle);

    private native String getCoverIDImpl(long handle);

    private native String getIDImpl(long handle);
    private native long getModifyTimeImpl(long handle);

    private native String getNoteImpl(long handle);

    private native List<String> getOriginFilesPathImpl(long handle);

    private native String getPreviewPathImpl(long handle);

    private native int getSendStatusImpl(long handle);

    private native long getStatusImpl(long handle);

    private native boolean isUploadedImpl(long handle);

    private native boolean isValidImpl(long handle);

    private native boolean testFilterImpl(long handle, int filter);

    private native List<Long> toEntityImpl(long handle);

    /**
     * Receives the draft update already serialized to protobuf bytes, not the message object.
     */
    private native boolean updateDraftImpl(long handle, byte[] data);

    @Nullable
    public String getCoverId() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getCoverIDImpl(handle);
    }

    public long getCreateTime() {
        long handle = this.handle;
        if (handle == 0) {
            return 0L;
        }
        return getCreateTimeImpl(handle);
    }

    /**
     * For handle 0 this gives null, not an empty list; otherwise the list of longs comes straight
     * from native code without being wrapped.
     */
    @Nullable
    public List<Long> getFileItems() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getFileItemImpl(handle);
    }

    @Nullable
    public String getId() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getIDImpl(handle);
    }

    public long getModifyTime() {
        long handle = this.handle;
        if (handle == 0) {
            return 0L;
        }
        return getModifyTimeImpl(handle);
    }

    @Nullable
    public String getNote() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getNoteImpl(handle);
    }

    @Nullable
    public List<String> getOriginFilesPath() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getOriginFilesPathImpl(handle);
    }

    @Nullable
    public String getPreviewPath() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getPreviewPathImpl(handle);
    }

    /**
     * A result of 0 may come from the handle-0 fallback or from native code; isValid is false for
     * handle 0, so check it first when the two must be told apart.
     */
    public int getSendStatus() {
        long handle = this.handle;
        if (handle == 0) {
            return 0;
        }
        return getSendStatusImpl(handle);
    }

    public long getStatus() {
        long handle = this.handle;
        if (handle == 0) {
            return 0L;
        }
        return getStatusImpl(handle);
    }

    public boolean isUploaded() {
        long handle = this.handle;
        if (handle == 0) {
            return false;
        }
        return isUploadedImpl(handle);
    }

    public boolean isValid() {
        long handle = this.handle;
        if (handle == 0) {
            return false;
        }
        return isValidImpl(handle);
    }

    public long getFromEntity() {
        long handle = this.handle;
        if (handle == 0) {
            return 0L;
        }
        return fromEntityImpl(handle);
    }

    @Nullable
    public List<Long> toEntity() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return toEntityImpl(handle);
    }

    /**
     * Serializes the proto with toByteArray only after both checks pass; with a 0 handle or a null
     * proto it returns false, the same value native code can return.
     */
    public boolean updateDraft(@Nullable PhoneProtos.CmmPBXFaxInputProto cmmPBXFaxInputProto) {
        long handle = this.handle;
        if (handle == 0 || cmmPBXFaxInputProto == null) {
            return false;
        }
        return updateDraftImpl(handle, cmmPBXFaxInputProto.toByteArray());
    }

    /**
     * The filter value is passed through unchecked; for handle 0 every filter tests false.
     */
    public boolean testFilter(int filter) {
        long handle = this.handle;
        if (handle == 0) {
            return false;
        }
        return testFilterImpl(handle, filter);
    }
}
