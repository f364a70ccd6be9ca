/*
 * Immutable snapshot of five recording flags fixed at construction, covering the current user,
 * other participants and the cmr connecting, paused and host-only states. isRecordingActive
 * combines three of these flags, while the connecting and paused flags are only reported.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class RecordStatusInfo {
    private final boolean curUserRecording;
    private final boolean othersRecording;
    private final boolean cmrInConnecting;
    private final boolean cmrPaused;
    private final boolean hostOnlyCmrEnabled;

    public RecordStatusInfo(boolean curUserRecording, boolean othersRecording,
            boolean cmrInConnecting, boolean cmrPaused,
            boolean hostOnlyCmrEnabled) {
        this.curUserRecording = curUserRecording;
        this.othersRecording = othersRecording;
        this.cmrInConnecting = cmrInConnecting;
        this.cmrPaused = cmrPaused;
        this.hostOnlyCmrEnabled = hostOnlyCmrEnabled;
    }
    
    public boolean isCmrInConnecting() {
        return cmrInConnecting;
    }
    
    public boolean isCmrPaused() {
        return cmrPaused;
    }
    
    public boolean isCurUserRecording() {
        return curUserRecording;
    }
    
    public boolean isHostOnlyCmrEnabled() {
        return hostOnlyCmrEnabled;
    }
    
    public boolean isOthersRecording() {
        return othersRecording;
    }
    
    /**
     * True when the current user is recording, or when others are recording and host-only cmr is
     * off. For example, with curUserRecording false and othersRecording true, the result is true
     * if hostOnlyCmrEnabled is false and false if it is true; cmrPaused does not affect the
     * result.
     */
    public boolean isRecordingActive() {
        return curUserRecording || (!hostOnlyCmrEnabled && othersRecording);
    }
    
    @NonNull
    @Override
    public String toString() {
        return "ZmRecordStatusInfo{"
                + "isCurUserRecording=" + curUserRecording
                + ", isOthersRecording=" + othersRecording
                + ", isCMRInConnecting=" + cmrInConnecting
                + ", isCMRPaused=" + cmrPaused
                + ", isHostOnlyCMREnabled=" + hostOnlyCmrEnabled
                + '}';
    }
}
