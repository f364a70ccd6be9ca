/*
 * Wraps one native fax history entry by its long handle and forwards each public method to a
 * private native method. A 0 handle short-circuits every method to null, 0 or false without a
 * native call. Besides plain getters, it can push a peer name and JID into the native entry and
 * hand out the entry's attached file as a PBXFaxFileItem.
 */
package com.belrozo.videobox.sip.efax;

import androidx.annotation.Nullable;

public class PBXFaxHistoryItem {

    private final long handle;

    public PBXFaxHistoryItem(long handle) {
        this.handle = handle;
    }

    private native boolean applyPeerNameAndJidImpl(long handle, String peerName,
            String jid);

    private native String getAccountIDImpl(long handle);

    private native String getCoverIDImpl(long handle);

    private native long getCreateTimeImpl(long handle);

    private native int getDirectionImpl(long handle);

    private native String getExtensionIDImpl(long handle);

    private native long getFileItemImpl(long handle);

    private native int getFilePageCountImpl(long handle);

    private native String getIDImpl(long handle);

    private native long getModifyTimeImpl(long handle);

    private native int getReadStatusImpl(long handle);

    private native long getStatusImpl(long handle);

    private native boolean isItemCanBlockImpl(long handle);

    /**
     * Both strings may be null and are passed to native code as they are; only a 0 handle is
     * rejected here, returning false.
     */
    public boolean applyPeerNameAndJid(@Nullable String peerName, @Nullable String jid) {
        long handle = this.handle;
        if (handle == 0) {
            return false;
        }
        return applyPeerNameAndJidImpl(handle, peerName, jid);
    }

    @Nullable
    public String getAccountId() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getAccountIDImpl(handle);
    }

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
     * Like the other int getters, returns 0 for handle 0, so a 0 does not prove the native entry
     * holds that value.
     */
    public int getDirection() {
        long handle = this.handle;
        if (handle == 0) {
            return 0;
        }
        return getDirectionImpl(handle);
    }

    @Nullable
    public String getExtensionId() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getExtensionIDImpl(handle);
    }

    /**
     * Checks twice: a 0 handle returns null, and a 0 file handle from native code also returns
     * null, so a caller never gets a PBXFaxFileItem built on 0. For example, a native result of 0
     * gives null, while any nonzero value is wrapped as is. A new wrapper is created on each call.
     */
    @Nullable
    public PBXFaxFileItem getFileItem() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        long fileItemImpl = getFileItemImpl(handle);
        if (fileItemImpl == 0) {
            return null;
        }
        return new PBXFaxFileItem(fileItemImpl);
    }

    public int getFilePageCount() {
        long handle = this.handle;
        if (handle == 0) {
            return 0;
        }
        return getFilePageCountImpl(handle);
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

    public int getReadStatus() {
        long handle = this.handle;
        if (handle == 0) {
            return 0;
        }
        return getReadStatusImpl(handle);
    }

    public long getStatus() {
        long handle = this.handle;
        if (handle == 0) {
            return 0L;
        }
        return getStatusImpl(handle);
    }

    /**
     * Answers from isItemCanBlockImpl; false for handle 0.
     */
    public boolean isBlockable() {
        long handle = this.handle;
        if (handle == 0) {
            return false;
        }
        return isItemCanBlockImpl(handle);
    }
}
