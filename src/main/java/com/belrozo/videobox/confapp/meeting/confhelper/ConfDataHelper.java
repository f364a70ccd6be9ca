package com.belrozo.videobox.confapp.meeting.confhelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage;

import us.zoom.internal.helper.MeetingStateHelper;

/**
 * The conference UI's state across its screens. What the conference's shared storage holds
 * (volume, playback, caption, panel modes ...) is read and written there, so both ways of
 * reaching it see one value; the few flags it has no place for are kept here.
 */
public class ConfDataHelper {

    @NonNull
    private static final ConfDataHelper INSTANCE = new ConfDataHelper();

    private static volatile boolean mIsCaptionStatusRestricted;

    private volatile boolean legelNoticeTranscriptionShown;
    private volatile boolean videoStoppedByMoveToBackground;

    private ConfDataHelper() {
    }

    @NonNull
    public static ConfDataHelper getInstance() {
        return INSTANCE;
    }

    @NonNull
    private static IConfSharedStorage storage() {
        return ConfMultiInstStorageManagerForJava.getSharedStorage();
    }

    /** Set when the host restricted captions (the transcription notice said so). */
    public static void setmIsCaptionStatusRestricted(boolean restricted) {
        mIsCaptionStatusRestricted = restricted;
    }

    public static boolean ismIsCaptionStatusRestricted() {
        return mIsCaptionStatusRestricted;
    }

    public void setManulRecreate() {
        storage().setManulRecreate(true);
    }

    public void resetManulRecreate() {
        storage().setManulRecreate(false);
    }

    public boolean isManulRecreate() {
        return storage().isManulRecreate();
    }

    public int getCountFromE2EIdMap(@Nullable String id) {
        return storage().getE2eCountById(id);
    }

    /** Caption state: 1 shown, 0 hidden, -1 not decided yet. */
    public int getShowCaption() {
        return storage().getShowCaptionType();
    }

    public void setShowCaption(int showCaption) {
        storage().setShowCaptionType(showCaption);
    }

    public int getCurrentWindow() {
        return storage().getCurrentWindowType();
    }

    public void setCurrentWindow(int currentWindow) {
        storage().setCurrentWindowType(currentWindow);
    }

    public long getPlaybackPosition() {
        return storage().getPlaybackPosition();
    }

    public void setPlaybackPosition(long playbackPosition) {
        storage().setPlaybackPosition(playbackPosition);
    }

    public boolean isPlayWhenReady() {
        return storage().isPlayWhenReady();
    }

    public void setIsPlayWhenReady(boolean playWhenReady) {
        storage().setPlayWhenReady(playWhenReady);
    }

    public boolean isMuted() {
        return storage().isMuted();
    }

    public void setIsMuted(boolean muted) {
        storage().setMuted(muted);
    }

    public float getCurrentVolume() {
        return storage().getCurrentVolume();
    }

    public void setCurrentVolume(float volume) {
        storage().setCurrentVolume(volume);
    }

    public boolean isWaitReceiveManuelCC() {
        return storage().isWaitingForReceiveManuelCC();
    }

    public void setWaitReceiveManuelCC(boolean waiting) {
        storage().setWaitingForReceiveManuelCC(waiting);
    }

    public int getIdpVerifyPanelMode() {
        return storage().getIdpVerifyPanelMode();
    }

    public void setIdpVerifyPanelMode(int mode) {
        storage().setIdpVerifyPanelMode(mode);
    }

    /** Whether the user is held in the meeting's waiting room. */
    public boolean isWaingRoom() {
        return MeetingStateHelper.isInWaitingRoom();
    }

    public boolean isLegelNoticeTranscriptionShown() {
        return legelNoticeTranscriptionShown;
    }

    public void setLegelNoticeTranscriptionShown(boolean shown) {
        legelNoticeTranscriptionShown = shown;
    }

    /** True while the user's video is off because the app went to the background. */
    public boolean isVideoStoppedByMoveToBackground() {
        return videoStoppedByMoveToBackground;
    }

    public void setVideoStoppedByMoveToBackground(boolean stopped) {
        videoStoppedByMoveToBackground = stopped;
    }
}
