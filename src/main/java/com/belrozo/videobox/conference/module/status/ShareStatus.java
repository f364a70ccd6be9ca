/*
 * Tracks screen-share state: whether this client or a remote user is sharing, pause and annotation
 * flags, the share render and annotation focus handles, the share screen offset, and a released
 * flag for the share session. updateSharingState is the only method that clears remoteSharing or
 * the released flag. release sets the released flag while holding ZmConfInst.SHARE_SESSION_LOCK,
 * then clears the local sharing, pause and annotation flags outside that lock.
 */
package com.belrozo.videobox.conference.module.status;

import com.belrozo.videobox.conference.jni.confinst.ZmConfInst;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

public class ShareStatus implements StatusReleasable {
    private final String tag = "ZmShareStatus";
    private boolean sharingActive = false;
    private boolean remoteSharing = false;
    private boolean sharePaused = false;
    private boolean annotationActive = false;
    @NonNull
    private int[] shareScreenLeftTopOffset = new int[2];

    /**
     * Native render handle, 0 until set; every read and write is logged.
     */
    private long mainShareRenderHandle;
    private boolean blocked = false;
    /** Set when the meeting releases its share resources, under ZmConfInst.SHARE_SESSION_LOCK. */
    private volatile boolean shareSessionReleased = false;
    /** Whether the present-room (share to a room) screen is showing. */
    private boolean showPresentRoomUI = false;
    /** The view handle annotation events are matched against (0: none). */
    private long mainAnnotationFocusHandle = 0L;

    public void setSharePaused(boolean sharePaused) {
        this.sharePaused = sharePaused;
    }

    public void setAnnotationActive(boolean annotationActive) {
        this.annotationActive = annotationActive;
    }

    /**
     * Own sharing wins. (true, any) sets sharingActive and clears shareSessionReleased but leaves
     * remoteSharing as it was; (false, true) marks remote sharing only; (false, false) clears
     * both. Example: after (false, true) and then (true, false), remoteSharing is still true and
     * isAnySharing is true.
     */
    public void updateSharingState(boolean ownSharing, boolean remoteSharing) {
        if (ownSharing) {
            this.sharingActive = true;
            this.shareSessionReleased = false;
        } else if (remoteSharing) {
            this.sharingActive = false;
            this.remoteSharing = true;
        } else {
            this.sharingActive = false;
            this.remoteSharing = false;
        }

    }

    @NonNull
    public int[] getShareScreenLeftTopOffset() {
        // Returns the stored array itself, so writes into it change this state directly.
        return this.shareScreenLeftTopOffset;
    }

    public long getMainShareRenderHandle() {
        LogHelper.e(tag, "getMainShareRenderHandle() called, mainShareRenderHandle = [" + this.mainShareRenderHandle + "]");
        return this.mainShareRenderHandle;
    }

    public void setMainShareRenderHandle(long mainShareRenderHandle) {
        LogHelper.e(tag, "setMainShareRenderHandle() called with: mainShareRenderHandle = [" + mainShareRenderHandle + "]");
        this.mainShareRenderHandle = mainShareRenderHandle;
    }

    public void setShareScreenLeftTopOffset(@NonNull int[] shareScreenLeftTopOffset) {
        // Indexes 0 and 1 are read for the log, so an array shorter than two throws
        // ArrayIndexOutOfBoundsException before anything is stored.
        LogHelper.e(tag, "setShareScreenLeftTopOffset left=" + shareScreenLeftTopOffset[0] + " top=" + shareScreenLeftTopOffset[1]);
        this.shareScreenLeftTopOffset = shareScreenLeftTopOffset;
    }

    /** The user is held back from the main session (while in GR). */
    public boolean isBlocked() {
        return blocked;
    }

    /** Same flag as isBlocked: a held-back user gets no immersive view either. */
    public boolean isRestricted() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isSharePaused() {
        return sharePaused;
    }

    public boolean isAnnotationActive() {
        return annotationActive;
    }

    public boolean isSharingActive() {
        return sharingActive;
    }

    public boolean isAnySharing() {
        return sharingActive || remoteSharing;
    }

    public long getMainAnnotationFocusHandle() {
        return mainAnnotationFocusHandle;
    }

    public void setMainAnnotationFocusHandle(long handle) {
        this.mainAnnotationFocusHandle = handle;
    }

    public boolean isShowPresentRoomUI() {
        return showPresentRoomUI;
    }

    public void setShowPresentRoomUI(boolean showPresentRoomUI) {
        this.showPresentRoomUI = showPresentRoomUI;
    }

    public boolean isShareSessionReleased() {
        return shareSessionReleased;
    }

    @Override
    public void release() {
        // Only the released flag is written under the lock; the remaining flags are reset after it
        // is let go.
        synchronized (ZmConfInst.SHARE_SESSION_LOCK) {
            this.shareSessionReleased = true;
        }
        this.sharingActive = false;
        this.sharePaused = false;
        this.annotationActive = false;
    }
}
