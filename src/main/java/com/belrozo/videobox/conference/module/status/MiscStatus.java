/*
 * Holds camera-off, audio-muted and whiteboard-tip flags through plain accessors. release changes
 * none of them, so they keep their values across status resets.
 */
package com.belrozo.videobox.conference.module.status;

public class MiscStatus implements StatusReleasable {
    private boolean cameraOff = false;
    /**
     * Separate from ConfUserStatus.audioMuted; nothing here keeps the two in step.
     */
    private boolean audioMuted = false;
    private boolean needShowBackClassicTip = false;

    /** Whether the tip about going back to the classic whiteboard is still to be shown. */
    public boolean needShowBackClassicTip() {
        return needShowBackClassicTip;
    }

    public void setNeedShowBackClassicTip(boolean needShowBackClassicTip) {
        this.needShowBackClassicTip = needShowBackClassicTip;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isCameraOff() {
        return cameraOff;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public void setCameraOff(boolean cameraOff) {
        this.cameraOff = cameraOff;
    }

    @Override
    public void release() {

    }
}
