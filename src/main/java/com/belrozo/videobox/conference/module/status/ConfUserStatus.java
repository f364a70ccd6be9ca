/*
 * Keeps the local user's view state in the meeting: an optional AudioFocusRequest, flags for
 * recording, video, audio, sharing, pin, spotlight, host, lock, overlay and status, plus the
 * selected index and view and layout modes. Two pin states exist. pinned belongs to this class,
 * while isUserPinned and setUserPinned read and write the pinned field of the held
 * AudioFocusRequest. release drops that reference, returns selectedIndex to -1 and the modes to 0.
 */
package com.belrozo.videobox.conference.module.status;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.AudioFocusRequest;

public class ConfUserStatus implements StatusReleasable {
    @Nullable
    private AudioFocusRequest user;
    private boolean recording = false;
    private boolean pinned = false;
    private boolean videoStarted = false;
    private boolean audioMuted = false;
    private boolean sharingActive = false;
    private boolean spotlighted = false;
    private boolean hostAssigned = false;
    /**
     * -1 means nothing is selected; release restores -1.
     */
    private int selectedIndex = -1;
    private int viewMode = 0;
    private int layoutMode = 0;
    private boolean overlayShown = false;
    private boolean locked = false;
    private boolean statusFlag = false;


    @Nullable
    public AudioFocusRequest getUser() {
        return user;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    /**
     * False when no request object is held, whatever the pinned field says.
     */
    public boolean isUserPinned() {
        return user != null && user.pinned;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setVideoStarted(boolean videoStarted) {
        this.videoStarted = videoStarted;
    }

    public boolean isSharingActive() {
        return sharingActive;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setHostAssigned(boolean hostAssigned) {
        this.hostAssigned = hostAssigned;
    }

    /**
     * Without a held request the call does nothing, so setUser has to come first.
     */
    public void setUserPinned(boolean userPinned) {
        if (user != null) {
            user.pinned = userPinned;
        }
    }

    public boolean isVideoStarted() {
        return videoStarted;
    }

    /**
     * Stores the caller's object itself, so a later setUserPinned changes the caller's instance as
     * well.
     */
    public void setUser(@Nullable AudioFocusRequest user) {
        this.user = user;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isOverlayShown() {
        return overlayShown;
    }

    public void setSpotlighted(boolean spotlighted) {
        this.spotlighted = spotlighted;
    }

    public void setSharingActive(boolean sharingActive) {
        this.sharingActive = sharingActive;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setOverlayShown(boolean overlayShown) {
        this.overlayShown = overlayShown;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isHostAssigned() {
        return hostAssigned;
    }

    public boolean isSpotlighted() {
        return spotlighted;
    }

    @Override
    public void release() {
        // After this, setUserPinned calls are ignored until setUser supplies a new object.
        this.user = null;
        this.recording  = false;
        this.pinned  = false;
        this.videoStarted  = false;
        this.audioMuted  = false;
        this.spotlighted  = false;
        this.hostAssigned  = false;
        this.selectedIndex  = -1;
        this.viewMode  = 0;
        this.layoutMode  = 0;
        this.locked  = false;
        this.overlayShown  = false;
        this.statusFlag = false;
    }

    public void setStatusFlag(boolean enabled) {
        this.statusFlag = enabled;
    }

    public boolean isStatusFlag() {
        return statusFlag;
    }
}
