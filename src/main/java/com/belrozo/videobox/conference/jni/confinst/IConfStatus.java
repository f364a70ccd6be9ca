package com.belrozo.videobox.conference.jni.confinst;

import com.belrozo.videobox.conference.module.confinst.ConfUserChecker;

/**
 * The live status of one conference instance, and the requests sent through it.
 */
public interface IConfStatus extends ConfUserChecker {

    boolean isAvatarAllowed();

    boolean sendLeaveCompanionModeRequest(long userNodeId);

    boolean sendLeaveCompanionModeResponse(boolean accepted, long userNodeId);

    /** The live transcription state of this instance (1 = on). */
    int getLiveTranscriptionStatus();

    /** An archiving (CMA) of this instance is in progress. */
    boolean hasCMAInProgress();

    /** The options of the archiving in progress (0: none). */
    long getCMAOptions();

    /** What the given archiving options archive, or null when the engine has nothing. */
    @androidx.annotation.Nullable
    com.belrozo.videobox.confapp.ConfAppProtos.archiveOptionStatus getArchiveStatus(long archivingOption);

    /** Archiving this meeting has failed. */
    boolean isMeetingArchivingFailed();
}
