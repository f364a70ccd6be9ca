/*
 * Mutable snapshot of UI state: the view mode, whether the connecting and rejoin prompts show, two
 * integer rejoin message values, audio and video mute flags and an optional nested BoStatusInfo.
 * Each field has its own setter and getter, and no method derives one field from another. toString
 * writes every field and prints a null view mode as empty text.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;

public class UIStatusInfo {
    private ZmConfViewMode viewMode;

    /**
     * showConnecting starts true while every other flag starts false, so a fresh instance reports
     * connecting as shown and no rejoin.
     */
    private boolean showConnecting = true;

    private boolean showRejoin = false;
    /**
     * The rejoin title and message are plain ints starting at 0; they are stored and returned as
     * given, independent of showRejoin.
     */
    private int rejoinMsgTitle;
    private int rejoinMsgMessage;
    private boolean audioMuted = false;
    private boolean videoMuted = false;

    /**
     * Nested holder of a visible flag and a count, starting at false and 0; the outer object keeps
     * at most one instance of it.
     */
    public static class BoStatusInfo {
        private boolean visible;
        private int count;
        
        public int getCount() {
            return count;
        }
        
        public boolean isVisible() {
            return visible;
        }
        
        public void setVisible(boolean visible) {
            this.visible = visible;
        }
        
        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Starts null, so callers of getBoStatusInfo must handle a missing nested status.
     */
    @Nullable
    private BoStatusInfo boStatusInfo = null;
    
    @Nullable
    public BoStatusInfo getBoStatusInfo() {
        return boStatusInfo;
    }

    public int getRejoinMsgMessage() {
        return this.rejoinMsgMessage;
    }

    public int getRejoinMsgTitle() {
        return this.rejoinMsgTitle;
    }

    public ZmConfViewMode getViewMode() {
        return viewMode;
    }

    /**
     * Accepts null, in which case getViewMode returns null.
     */
    public void setViewMode(@Nullable ZmConfViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setShowConnecting(boolean showConnecting) {
        this.showConnecting = showConnecting;
    }

    public void setShowRejoin (boolean isShow) {
        this.showRejoin = isShow;
    }

    public void setVideoMuted (boolean videoMuted) {
        this.videoMuted = videoMuted;
    }

    public void setRejoinMsgMessage(int res) {
        this.rejoinMsgMessage = res;
    }

    public void setRejoinMsgTitle(int res) {
        this.rejoinMsgTitle = res;
    }

    public void setAudioMuted (boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public void setBoStatusInfo(@Nullable BoStatusInfo boStatusInfo) {
        this.boStatusInfo = boStatusInfo;
    }

    public boolean isAudioMuted() {
        return this.audioMuted;
    }

    public boolean isShowConnecting() {
        return showConnecting;
    }

    public boolean isShowRejoin() {
        return showRejoin;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }
    
    @NonNull
    @Override
    public String toString() {
        // viewMode is null-checked before name() is called, so printing works before setViewMode
        // runs; the nested info is appended by string concatenation and shows null when unset.
        return "ZmUIStatusInfo{"
                + "mViewMode=" + (viewMode == null ? "" : viewMode.name())
                + ", isShowConnecting=" + showConnecting
                + ", isShowRejoin=" + showRejoin
                + ", txtRejoinMsgTitle=" + rejoinMsgTitle
                + ", txtRejoinMsgMessage=" + rejoinMsgMessage
                + ", isAudioMuted=" + audioMuted
                + ", isVideoMuted=" + videoMuted
                + ", mBOUIStatusInfo=" + boStatusInfo
                + '}';
    }
}
